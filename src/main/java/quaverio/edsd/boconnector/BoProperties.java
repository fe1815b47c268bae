package quaverio.edsd.boconnector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import quaverio.edsd.boconnector.Document.Environment;

/**
 * Singleton class that makes properties from BO properties file or
 * resource bundle available.
 * 
 * Use getInstance() to obtain the cached object and reload() to force
 * the properties to be read again.
 */
@SuppressWarnings("javadoc")
public class BoProperties
{
	// Instance singleton
	private static BoProperties INSTANCE = null;
	
	// Properties
	private Properties properties = null;
	
	// Property key String constants
	private static final String YES = "Y";
	
	// Clusters
	private static final String BOD_CLUSTER = "BOD_CLUSTER";
	private static final String BOT_CLUSTER = "BOT_CLUSTER";
	private static final String BOP_CLUSTER = "BOP_CLUSTER";
	
	// CMS Lists
	private static final String BOD_CMS_LIST = "BOD_CMS_LIST";
	private static final String BOT_CMS_LIST = "BOT_CMS_LIST";
	private static final String BOP_CMS_LIST = "BOP_CMS_LIST";
	
	// Open Document Servers
	private static final String BOD_OPENDOC = "BOD_Webroot";
	private static final String BOT_OPENDOC = "BOT_Webroot";
	private static final String BOP_OPENDOC = "BOP_Webroot";
	
	// SSO Servers
	private static final String BOD_SSO = "BOD_SSO_Web";
	private static final String BO_SSO = "BO_SSO_Web";
	
	//Environment
	private static final String BOENV = "BOENV";
	
	// Trouble shooting
	private static final String LOG = "LOG";
	
	private static final String FILENAME = "BO.properties";

	/**
	 * Private constructor; use getInstance().
	 */
	private BoProperties()
	{
		super();
	}
	
	/**
	 * Get the cached or a new properties object
	 */
	public synchronized static BoProperties getInstance()
	{
		if (INSTANCE==null)
			INSTANCE = new BoProperties();
		return INSTANCE;
	}
	
	/**
	 * Loads lazily and reloads whenever the cached set is empty, so a missing or empty file is
	 * retried on every lookup rather than cached as empty.
	 */
	private Properties getProperties()
	{
		if (properties==null || properties.size()==0)
		{
			properties = new Properties();
			
			InputStream is = null;
			// The working-directory file wins over the class path copy; the resource is only tried
			// when the file cannot be opened.
			try
			{
				// Try to load from file in the working directory
				is = new FileInputStream(FILENAME);
			}
			catch (FileNotFoundException e)
			{
				// Fall back to the class path resource
				is = BoProperties.class.getResourceAsStream(FILENAME);
			}
			
			try
			{
				// getResourceAsStream returns null rather than throwing, so null is turned into
				// the same IOException path as a read failure.
				if (is==null)
					throw new FileNotFoundException(FILENAME);
				properties.load(is);
			}
			catch (IOException e)
			{
				// On failure an empty Properties is kept and returned, so every later getProperty
				// yields null instead of throwing.
				final File f = new File(FILENAME);
				System.out.println("ERROR: Properties file " + f.getAbsolutePath() + " not found");
			}
			finally
			{
				try
				{
					if (is!=null)
						is.close();
				}
				catch (IOException e)
				{
					// A failing close leaves the properties as they were read.
				}
			}
		}
		return properties;
	}

	/**
	 * Clearing the field forces getProperties to build a fresh set from the file or resource.
	 */
	public void reload()
	{
		properties = null;
		getProperties();
	}
	
	/**
	 * Get property by name.
	 * 
	 * @param key Property name
	 * @return Property value, if the property found, null if not.
	 */
	public String getProperty(String key)
	{
		// Each missing key prints a console message on every call, including keys looked up
		// repeatedly.
		final String property = getProperties().getProperty(key);
		if (property==null)
			System.out.println("Property " + key + " not found in properties file " + FILENAME);
		return property;
	}
	
	/**
	 * Compares against the short codes "d" and "t"; any other value, null included, maps to PROD.
	 */
	public Environment getEnvironment()
	{
		final String boenv = getProperty(BOENV);
		if (Environment.DEVL.toString().equalsIgnoreCase(boenv))
			return Document.Environment.DEVL;
		else if (Environment.TEST.toString().equalsIgnoreCase(boenv))
			return Document.Environment.TEST;
		else
			return Document.Environment.PROD;
	}
	
	/**
	 * Get the cluster name for the BO Database Environment type specified.
	 * If none can be found, return null.
	 * 
	 * @param boEnv d (Development), t (Test), otherwise Production
	 * @return Cluster String
	 */
	public String getCmsCluster(final String boEnv)
	{
		String cmsCluster = null;
		// boEnv is matched against Environment.toString(), so callers pass "d", "t" or "p";
		// anything else, null included, selects the production key.
		if (Environment.DEVL.toString().equalsIgnoreCase(boEnv))
			cmsCluster = getProperty(BOD_CLUSTER);
		else if (Environment.TEST.toString().equalsIgnoreCase(boEnv))
			cmsCluster = getProperty(BOT_CLUSTER);
		else
			cmsCluster = getProperty(BOP_CLUSTER);
		return cmsCluster;
	}
	
	/**
	 * Get the CMS list for the BO Database Environment type specified.
	 * If none can be found, return null.
	 * 
	 * @param boEnv d (Development), t (Test), otherwise Production
	 * @return CMS List String
	 */
	public String getCmsList(final String boEnv)
	{
		String cmsList = null;
		if (Environment.DEVL.toString().equalsIgnoreCase(boEnv))
			cmsList = getProperty(BOD_CMS_LIST);
		else if (Environment.TEST.toString().equalsIgnoreCase(boEnv))
			cmsList = getProperty(BOT_CMS_LIST);
		else
			cmsList = getProperty(BOP_CMS_LIST);
		return cmsList;
	}

	/**
	 * Get SSO server URI.
	 * 
	 * @return SSO server URI
	 */
	public String getSsoUrl(final String boEnv)
	{
		String ssoUrl = null;
		// Only "p" selects BO_SSO_Web; development, test and unknown values all share BOD_SSO_Web.
		if (Environment.PROD.toString().equalsIgnoreCase(boEnv))
			ssoUrl = getProperty(BO_SSO);
		else
			ssoUrl = getProperty(BOD_SSO);
		return ssoUrl;
	}

	/**
	 * Get Open Doc server URI for the BO Database Environment type specified.
	 * If none can be found, return null.
	 * 
	 * @return Open Doc server URI
	 */
	public String getOpenDocUrl(final String boEnv)
	{
		String openDocUrl = null;
		if (Environment.DEVL.toString().equalsIgnoreCase(boEnv))
			openDocUrl = getProperty(BOD_OPENDOC);
		else if (Environment.TEST.toString().equalsIgnoreCase(boEnv))
			openDocUrl = getProperty(BOT_OPENDOC);
		else
			openDocUrl = getProperty(BOP_OPENDOC);
		return openDocUrl;
	}

	/**
	 * Determine whether debugging and performance logging is enabled.
	 * 
	 * @return true if enabled
	 */
	public boolean isLogEnabled()
	{
		final String log = getProperty(LOG);
		// Only the first character is checked, so "Yes" or "y" enable logging and an empty value
		// does not.
		if (log!=null && !log.isEmpty() && YES.equalsIgnoreCase(log.substring(0, 1)))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
