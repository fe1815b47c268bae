package quaverio.edsd.boconnector;

/**
 * The WebIDocument class represents a document in Web-Enabled Intelligence
 * report format without any public fields as POJO is not recommended. The
 * getter and setter methods retrieve and update these fields.
 * 
 * After creating the WebIDocument object and populating it with the
 * object's getters and setters, the document's URL can be retrieved as a
 * string by calling the getDocumentUrl() method. This URL can be used to
 * retrieve the document from Report Server or displayed in the user's browser
 * when using a Pre-Authentication ID SSO Trusted Authentication such as that
 * provided with BOE.
 */
@SuppressWarnings("javadoc")
public class WebIDocument extends Document
{
	public WebIDocument()
	{
		super();
	}
	
	public WebIDocument(final String name)
	{
		super(name);
	}

	public WebIDocument(final String name, final OutputFormat format)
	{
		super(name, format);
	}

	public WebIDocument(final String name, final Environment environment, final OutputFormat format)
	{
		super(name, environment, format);
	}
	
	public WebIDocument(final String id, final IdType idType)
	{
		super(id, idType);
	}

	public WebIDocument(final String id, final IdType idType, final Environment environment, final OutputFormat format)
	{
		super(id, idType, environment, format);
	}

	/**
	 * Return valid Web-Enabled document short-cut URL.
	 * Suitable for use with modern SSO authentication such as
	 * the Preauthentication ID provided with BOE.
	 * 
	 * @return Report server document Short-Cut URL
	 */
	@Override
	public String getDocumentUrl()
	{
		// Ensure document identified
		if (name==null && id==null && cuid==null)
		{
			return null;
		}
		
		// Determine Environment needed for URL generation
		if (environment==null) return null;
		
		// A missing Webroot property yields null here, and the concatenation turns it into the
		// text "null".
		String url = BoProperties.getInstance().getOpenDocUrl(environment.toString());
		url += getDocUrlString();
		
		// SAP Web-Enabled Document
		url += "&sType=wid";
		
		// Add URL Parameters
		for (Parameter p: parameters)
		{
			url += "&" + p;
		}
		
		return url;
	}
}
