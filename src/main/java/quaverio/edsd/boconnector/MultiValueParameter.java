package quaverio.edsd.boconnector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The MultiValueParameter class represents a document prompt parameter
 * with multiple string values. 
 * 
 * If a prompt requires a list of discrete values, this is the class that
 * should be used. Although Document Open Server wants the values enclosed
 * in square brackets for a list, this is appended to the value string when
 * creating the URL parameter string.
 * 
 * The URL parameter string can be retrieved by calling the toString()
 * method. This can then used to pass the parameters needed to make a
 * self contained URL or POST http method as part of a multi-part body.
 *
 */
@SuppressWarnings("javadoc")
public class MultiValueParameter extends Parameter
{
	static String PREFIX = "lsM";
	
	/// Data
	List<String> values = new ArrayList<String>();

	// Functions
	public MultiValueParameter()
	{
		super();
	}
	
	public MultiValueParameter(final String name)
	{
		this();
		this.name = name;
	}
	
	public MultiValueParameter(final String name, final Collection<String> valuesCollection)
	{
		this();
		this.name = name;
		// A null collection throws NullPointerException here.
		values.addAll(valuesCollection);		
	}

	@Override
	String getValueString()
	{
		// If there are no values
		if (values.size() == 0)
		{
			// An empty list gives an empty value, so the URL still carries "lsMname=".
			return "";
		}

		// If there are values
		String s = "";
		for (String val : values)
		{
			// The empty accumulator marks the first item; e.g. values A and B give "[A],[B]".
			if ("".equals(s))
			{
				s += "[" + val + "]";
			}
			else
			{
				s += ",[" + val + "]";
			}
		}
		return s;
	}
	
	/**
	 * Add list value that will be considered when evaluating
	 *  parameter alongside others in the same list. 
	 *  
	 * @param value String list value
	 */
	public boolean addValue(String value)
	{
		// Values are not escaped, so a value with "]" or "," changes how the list reads.
		return values.add(value);
	}

	public boolean addAllValues(final Collection<String> valuesCollection) {
		return values.addAll(valuesCollection);
	}

	public boolean removeValue(String value) {
		return values.remove(value);
	}

	public boolean removeAllValues(final Collection<String> valuesCollection) {
		return values.removeAll(valuesCollection);
	}

	/**
	 * Clear all stored list values.
	 */
	public void clearValues() {
		values.clear();
	}

	@Override
	String getPrefix() {
		return PREFIX;
	}
}
