package quaverio.edsd.boconnector;

/**
 * The CrystalDocument class represents a document in Crystal Reports report
 * format without any public fields as POJO is not recommended. The getter and
 * setter methods retrieve and update these fields.
 * 
 * After creating the CrystalDocument object and populating it with the object's
 * getters and setters, The document's URL can be retrieved as a string by
 * calling the getDocumentUrl() method. This URL can be used to retrieve the
 * document from Document Open Server or displayed in the user's browser when
 * using a Pre-Authentication ID SSO Trusted Authentication such as that provided
 * with BOE.
 */
@SuppressWarnings("javadoc")
public class CrystalDocument extends Document
{
	/**
	 * Each option left null is omitted from the URL rather than sent with a default.
	 */
	String saveTo				= null;
	String renameTo			= null;
	Boolean confirmSave = null;
	Boolean embedOutput	= null;
	Boolean nullEmpty		= null;

	public CrystalDocument()
	{
		super();
	}
	
	public CrystalDocument(final String name)
	{
		super(name);
	}

	public CrystalDocument(final String name, final OutputFormat format)
	{
		super(name, format);
	}

	public CrystalDocument(final String name, final Environment environment, final OutputFormat format)
	{
		super(name, environment, format);
	}
	
	public CrystalDocument(final String id, final IdType idType)
	{
		super(id, idType);
	}

	public CrystalDocument(final String id, final IdType idType, final Environment environment, final OutputFormat format)
	{
		super(id, idType, environment, format);
	}
	
	/**
	 * Encode valid Crystal Report document short-cut URL.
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
			// A document with no name, ID or CUID cannot be addressed, so no URL is produced.
			return null;
		}
		
		// Determine Single Sign-On URL; with no environment getSsoUrl falls back to BOD_SSO_Web
		String url = BoProperties.getInstance().getSsoUrl(environment!=null ? environment.toString() : null);
		
		// Add document path, name and ID/CUID info
		url += getDocUrlString();
		
		// Add Crystal Report document specific parameters
		
		// Environment
		if (environment!=null)
		{
			// environment.toString() gives the short code, e.g. DEVL appends "&boenv=d".
			url += "&boenv=" + environment;
		}

		// Embed Output
		if (embedOutput != null)
		{
			url += "&embedOutput=" + encodeBooleanValue(embedOutput);
		}

		// Null empty fields
		if (nullEmpty != null)
		{
			url += "&nullEmpty=" + encodeBooleanValue(nullEmpty);
		}
		
		// Save As and rename options
		if (saveTo != null)
		{
			// renameTo and confirmSave only matter with a save target, so they are emitted only
			// when saveTo is set; saveTo and renameTo are appended without URL encoding.
			url += "&saveTo=" + saveTo;
			if (renameTo != null)
			{
				url += "&renameTo=" + renameTo;
			}
			if (confirmSave != null)
			{
				url += "&confirmSave=" + encodeBooleanValue(confirmSave);
			}
		}
		
		// Add URL Parameters
		for (Parameter p: parameters)
		{
			// Parameter.toString() supplies prefix, encoded name and encoded value, e.g.
			// "&lsSRegion=East".
			url += "&" + p;
		}
		
		return url;
	}

	public void setSaveTo(String saveTo)
	{
		this.saveTo = saveTo;
	}

	/**
	 * @return the saveTo
	 */
	public String getSaveTo()
	{
		return saveTo;
	}

	public void setRenameTo(String renameTo)
	{
		this.renameTo = renameTo;
	}

	/**
	 * @return the renameTo
	 */
	public String getRenameTo()
	{
		return renameTo;
	}

	public void setEmbedOutput(Boolean embedOutput)
	{
		this.embedOutput = embedOutput;
	}

	/**
	 * @return the embedOutput
	 */
	public Boolean getEmbedOutput()
	{
		return embedOutput;
	}

	/**
	 * @param nullEmpty the nullEmpty to set
	 */
	public void setNullEmpty(Boolean nullEmpty)
	{
		this.nullEmpty = nullEmpty;
	}

	/**
	 * @return the nullEmpty
	 */
	public Boolean getNullEmpty()
	{
		return nullEmpty;
	}

	public void setConfirmSave(Boolean confirmSave)
	{
		this.confirmSave = confirmSave;
	}

	/**
	 * @return the confirmSave
	 */
	public Boolean getConfirmSave()
	{
		return confirmSave;
	}
}
