package quaverio.edsd.boconnector;

/**
 * The RangeValueParameter class represents a document prompt parameter
 * with numeric range with all bounds represented as strings. 
 * 
 * If a prompt requires a discrete string value or list, use the 
 * SingleValueParameter or MultiValueParameter classes.
 * 
 * The URL parameter string can be retrieved by calling the toString()
 * method. This can then used to pass the parameters needed to make a
 * self contained URL or POST http method as part of a multi-part body.
 * 
 * Document Open Server notation for a range value is:
 * 
 * [lowerBound..upperBound]	"Between" (inclusive)
 * [..upperBound]			 	"Less than or equal to"
 * [lowerBound..]				 	"Greater than or equal to"
 * (..upperBound)			 		"Less than"
 * (lowerBound..)				 	"Greater than"
 * (lowerBound..upperBound)	"Between" (exclusive)
 * 
 *
 */
@SuppressWarnings("javadoc")
public class RangeValueParameter extends Parameter
{
	static String PREFIX = "lsR";
	
	/// Data
	public enum BoundType {INCLUSIVE, EXCLUSIVE};
	
	String lowerBoundValue = null;
	String upperBoundValue = null;
	
	BoundType lowerBoundType = null;
	BoundType upperBoundType = null;
	
	public RangeValueParameter()
	{
		super();
	}
	
	public RangeValueParameter(final String name)
	{
		this();
		this.name = name;		
	}
	
	public RangeValueParameter(final String name, final String lowerBoundValue, final BoundType lowerBoundType, final String upperBoundValue, final BoundType upperBoundType)
	{
		this();
		this.name = name;
		this.lowerBoundValue = lowerBoundValue;
		this.lowerBoundType = lowerBoundType;
		this.upperBoundValue = upperBoundValue;
		this.upperBoundType = upperBoundType;
	}

	@Override
	String getValueString()
	{
		// Every bound and type must be set; open-ended ranges such as "[..10]" are never produced
		// and yield an empty value instead.
		if (lowerBoundValue==null || upperBoundValue==null || lowerBoundType==null || upperBoundType==null)
		{
			return "";
		}

		String s = "";
		// INCLUSIVE opens with "[" and EXCLUSIVE with "("; e.g. 1 inclusive to 10 exclusive gives
		// "[1..10)".
		if (lowerBoundType==BoundType.INCLUSIVE)
		{
			s += "[";
		}
		else if (lowerBoundType==BoundType.EXCLUSIVE)
		{
			s += "(";
		}
		s += lowerBoundValue + ".." + upperBoundValue;
		if (upperBoundType==BoundType.INCLUSIVE)
		{
			s += "]";
		}
		else if (upperBoundType==BoundType.EXCLUSIVE)
		{
			s += ")";
		}
		return s;
	}

	public void setLowerBoundValue(final String lowerBoundValue)
	{
		this.lowerBoundValue = lowerBoundValue;
	}

	public String getLowerBoundValue()
	{
		return lowerBoundValue;
	}

	public void setUpperBoundValue(final String upperBoundValue)
	{
		this.upperBoundValue = upperBoundValue;
	}

	public String getUpperBoundValue()
	{
		return upperBoundValue;
	}

	public void setLowerBoundType(final BoundType lowerBoundType)
	{
		this.lowerBoundType = lowerBoundType;
	}

	public BoundType getLowerBoundType()
	{
		return lowerBoundType;
	}

	public void setUpperBoundType(final BoundType upperBoundType)
	{
		this.upperBoundType = upperBoundType;
	}

	public BoundType getUpperBoundType()
	{
		return upperBoundType;
	}


	@Override
	String getPrefix() {
		return PREFIX;
	}
}
