package quaverio.edsd.boconnector;

/**
 * The abstract Parameter class represents a parameter passed to a document.
 * The getter and setter methods retrieve and update the fields. This class
 * provides the functionality needed for the SingleValueParameter,
 * RangeValueParameter and MultiValueParameter subclasses.
 * 
 * The URL parameter string can be retrieved by calling the toString() method.
 * This can then used to pass the parameters needed to make a self contained URL
 * or POST http method as part of a multi-part body.
 */
@SuppressWarnings("javadoc")
public abstract class Parameter
{
	/// Data
	String name = null;
	String subReport = null;

	// Functions
	
	Parameter()
	{
		super();
	}

	abstract String getValueString();

	abstract String getPrefix();

	/**
	 * Obtain the formatted string for the parameter.
	 * @return URL char encoded string
	 */
	@Override
	public String toString()
	{
		// The name is always passed to urlEncode, so a parameter with no name throws
		// NullPointerException when formatted.
		String s = getPrefix() + Document.urlEncode(name);
		if (subReport!=null)
		{
			// A sub-report name follows the parameter name after a comma, e.g.
			// "lsSRegion,Sub1=East".
			s += ","+ Document.urlEncode(subReport);
		}
		// The whole value string, brackets included, is encoded, so "[A]" becomes "%5BA%5D".
		s += "=" + Document.urlEncode(getValueString());
		return s;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setSubReport(final String subReport)
	{
		this.subReport = subReport;
	}

	public String getSubReport()
	{
		return subReport;
	}
}
