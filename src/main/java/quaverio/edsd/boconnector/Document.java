package quaverio.edsd.boconnector;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The Document class represents a document to be delivered using Open Document
 * Server via BO Reports Server or Crystal Reports. This is an abstract class
 * that should be extended by objects for Web Intelligence and Crystal Report
 * documents. Most of the fields are stored in package-private fields, as the
 * data type is String for any format. The public getter and setter methods
 * retrieve and update these fields.
 * 
 * The URL can be retrieved as a string by calling the getDocumentUrl() method.
 * This URL can be used to retrieve the document or displayed in the user's
 * browser when using a Pre-Authentication ID Trusted Authentication SSO such as
 * that provided with BOE.
 */
@SuppressWarnings("javadoc")
public abstract class Document
{
	/**
	 * Charset for every URLEncoder call in the package.
	 */
	static final String CHARSET = "UTF-8";
	
	private static final String YES = "y";
	private static final String NO = "n";
	
	/**
	 * toString() returns the short code used both in the properties file value and in URLs, not
	 * the constant name.
	 */
	public enum Environment
	{
		DEVL	("d"),
		TEST	("t"),
		PROD	("p");
		
		private static final long serialVersionUID = 1L;
		private String envString = null;
		Environment(final String value)
		{
			envString = value;
		}
		@Override
		public String toString()
		{
			return envString;
		}
	}
	
	public enum OutputFormat
	{
		RTF			("rtf"),	// Rich Text Format
		PDF			("pdf"),	// Portable Document Format
		CSV			("csv"),	// Comma Separated Value
		EXCEL		("excel"),// Excel Spreadsheet
		WORD		("word"),	// Word Document
		CRYSTAL	("rpt"),	// Crystal Reports
		XML			("xml"),		// XML document
		DHTML		("dhtml");	// Dynamic HTML
		
		private static final long serialVersionUID = 1L;
		private String formatString = null;
		OutputFormat(final String value)
		{
			formatString = value;
		}
		@Override
		public String toString()
		{
			return formatString;
		}
	}
	
	public enum IdType
	{
		ID		("InfoObjectID"),
		CUID	("CUID");
		
		private static final long serialVersionUID = 1L;
		private String idTypeString = null;
		IdType(final String value)
		{
			idTypeString = value;
		}
		@Override
		public String toString()
		{
			return idTypeString;
		}
	}
	
	String name = null;
	String path = null;
	String id = null;
	String cuid = null;
	OutputFormat format = null;
	Environment environment = null;

	List<Parameter> parameters = new ArrayList<Parameter>();

	Document()
	{
		super();
		// The constructors that are not handed an environment chain here and take it from BOENV.
		environment = BoProperties.getInstance().getEnvironment();
	}
	
	Document(final String name)
	{
		this();
		this.name = name;
	}

	Document(final String name, final OutputFormat format)
	{
		this();
		this.name = name;
		this.format = format;
	}

	Document(final String name, final Environment environment, final OutputFormat format)
	{
		super();
		this.name = name;
		this.environment = environment;
		this.format = format;
	}
	
	Document(final String id, final IdType idType)
	{
		this();
		// The one value lands in id or cuid by idType; a null idType throws NullPointerException
		// at the switch.
		switch (idType)
		{
		case ID:
			this.id = id;
			break;
		case CUID:
			this.cuid = id;
			break;
		}
	}

	Document(final String id, final IdType idType, final Environment environment, final OutputFormat format)
	{
		super();
		switch (idType)
		{
		case ID:
			this.id = id;
			break;
		case CUID:
			this.cuid = id;
			break;
		}
		this.environment = environment;
		this.format = format;
	}
	
	/**
	 * Return valid document short-cut URL. Suitable for use with modern SSO
	 * authentication such as the Preauthentication ID provided with BOE.
	 * 
	 * @return Report server document Short-Cut URL
	 */
	public abstract String getDocumentUrl();
	
	/**
	 * URL encode string, except on encoding error where fall back
	 * to passed String.
	 * 
	 * @param s String to encode
	 * @return Encoded String
	 */
	static String urlEncode(final String s)
	{
		try
		{
			// UTF-8 is always supported by the JVM, so the fallback to the raw string is not
			// reached in practice.
			return URLEncoder.encode(s, CHARSET);
		}
		catch (UnsupportedEncodingException e)
		{
			return s;
		}
	}
	
	/**
	 * Encode Boolean value to URL compatible String.
	 * 
	 * @param b Boolean value - If true encode y, n otherwise.
	 * @return Url compatible Boolean value String
	 */
	static String encodeBooleanValue(final Boolean b)
	{
		// Null is treated as false, producing "n".
		if (b==null || !b)
		{
			return NO;
		}
		else
		{
			return YES;
		}
	}

	String getDocUrlString()
	{
		String s = "";
		// Precedence is ID, then CUID, then name; only the first one set is used. A CUID reuses
		// iDocID and flags it with sIDType.
		if (id!=null)
		{
			// ID
			s += "iDocID=" + id;
		}
		else if (cuid!=null)
		{
			// CUID
			s += "iDocID=" + cuid;
			s += "&sIDType=CUID";
		}
		else if (name!=null)
		{
			// Document Name and Path
			s += "sDocName=" + urlEncode(name);
			if (path!=null)
			{
				s += "&sPath=" + urlEncode(path);
			}
		}
		// With no identifier set the result starts with "&sOutputFormat=", leaving a leading
		// ampersand.
		if (format!=null)
		{
			s += "&sOutputFormat=" + format;
		}
		return s;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPath(final String path) {
		this.path = path;
	}

	public String getPath() { return path; }

	public void setId(final String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setCuid(final String cuid) {
		this.cuid = cuid;
	}

	public String getCuid() {
		return cuid;
	}

	public void setFormat(final OutputFormat format) {
		this.format = format;
	}
	
	/**
	 * Unrecognised, empty and null launcher codes all fall back to PDF; e.g. "xlsx" gives EXCEL.
	 */
	public void setFormatFromLauncherFormat(final String format)
	{
		if ("RPT".equalsIgnoreCase(format))
		{
			setFormat(OutputFormat.CRYSTAL);
		}
		else if ("XLS".equalsIgnoreCase(format) || "XLSX".equalsIgnoreCase(format))
		{
			setFormat(OutputFormat.EXCEL);
		}
		else if ("RTF".equalsIgnoreCase(format) || "RTFE".equalsIgnoreCase(format))
		{
			setFormat(OutputFormat.RTF);
		}
		else if ("DOC".equalsIgnoreCase(format))
		{
			setFormat(OutputFormat.WORD);
		}
		else if ("XML".equalsIgnoreCase(format))
		{
			setFormat(OutputFormat.XML);
		}
		else if ("DHTML".equalsIgnoreCase(format))
		{
			setFormat(OutputFormat.DHTML);
		}
		else
			setFormat(OutputFormat.PDF);
	}

	public OutputFormat getFormat() {
		return format;
	}

	public void setEnvironment(final Environment environment) {
		this.environment = environment;
	}

	public Environment getEnvironment() {
		return environment;
	}
	
	/**
	 * Null parameters are rejected and reported as not added; duplicates are allowed and appear
	 * twice in the URL.
	 */
	public boolean addParameter(Parameter parameter)
	{
		if (parameter!=null) {
			return parameters.add(parameter);
		} else {
			return false;
		}
	}
	
	public boolean removeParameter(Parameter parameter)
	{
		if (parameter!=null) {
			return parameters.remove(parameter);
		} else {
			return false;
		}
	}
	
	public boolean addAllParameters(Collection<Parameter> parameterCollection)
	{
		if (parameterCollection!=null) {
			return parameters.addAll(parameterCollection);
		} else {
			return false;
		}
	}
	
	public boolean removeAllParameters(Collection<Parameter> parameterCollection)
	{
		if (parameterCollection!=null) {
			return parameters.removeAll(parameterCollection);
		} else {
			return false;
		}
	}
	
	public void clearParameters()
	{
		parameters.clear();
	}
}
