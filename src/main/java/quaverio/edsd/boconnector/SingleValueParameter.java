package quaverio.edsd.boconnector;

/**
 * The SingleValueParameter class represents a document prompt parameter
 * with a single string value. 
 * 
 * If a prompt requires a list of discrete string values or a numeric range
 * value, use the MultiValueParameter or RangeValueParameter class.
 * 
 * The URL parameter string can be retrieved by calling the toString()
 * method. This can then used to pass the parameters needed to make a
 * self contained URL or POST http method as part of a multi-part body.
 * 
 */
@SuppressWarnings("javadoc")
public class SingleValueParameter extends Parameter
{
	/**
	 * Prefix marking a single discrete value in the URL.
	 */
	static String PREFIX = "lsS";
	
	/// Data
	String value = "";
	
	// Functions
	public SingleValueParameter()
	{
		super();
	}
	
	public SingleValueParameter(final String name)
	{
		this();
		this.name = name;
	}
	
	public SingleValueParameter(final String name, final String value)
	{
		this();
		this.name = name;
		// A null value here makes toString() throw when it URL-encodes the value; the default is
		// empty.
		this.value = value;
	}

	@Override
	String getValueString()
	{
		return value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	String getPrefix() {
		return PREFIX;
	}
}
