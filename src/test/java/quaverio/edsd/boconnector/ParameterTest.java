/*
 * Checks the URL text of the three parameter kinds. Single, multi and range values are expected to
 * get the prefixes lsS, lsM and lsR before the name. The value after = is URL-encoded, and the
 * range bounds are written with brackets for inclusive and parentheses for exclusive.
 */
package quaverio.edsd.boconnector;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import quaverio.edsd.boconnector.RangeValueParameter.BoundType;

/**
 * URL text of the prompt parameters.
 */
public class ParameterTest
{
	@Test
	public void parameterUrlText()
	{
		assertEquals("lsSRegion=East+West", new SingleValueParameter("Region", "East West").toString());
		assertEquals("lsMYear=%5BA%5D%2C%5BB%5D", new MultiValueParameter("Year", Arrays.asList("A", "B")).toString());
		assertEquals("lsRAmount=%5B1..10%5D",
				new RangeValueParameter("Amount", "1", BoundType.INCLUSIVE, "10", BoundType.INCLUSIVE).toString());
		final SingleValueParameter sub = new SingleValueParameter("Region", "East");
		sub.setSubReport("Sub 1");
		// The subreport name follows the parameter name after a comma and is encoded, giving
		// Sub+1.
		assertEquals("lsSRegion,Sub+1=East", sub.toString());
	}

	@Test
	public void rangeBounds()
	{
		assertEquals("(1..10)", new RangeValueParameter("Amount", "1", BoundType.EXCLUSIVE, "10", BoundType.EXCLUSIVE).getValueString());
		assertEquals("[1..10)", new RangeValueParameter("Amount", "1", BoundType.INCLUSIVE, "10", BoundType.EXCLUSIVE).getValueString());
		// A null bound leaves the value empty, while the name is still written.
		assertEquals("lsRAmount=", new RangeValueParameter("Amount", null, BoundType.INCLUSIVE, "10", BoundType.INCLUSIVE).toString());
		// A null bound type yields an empty value string.
		assertEquals("", new RangeValueParameter("Amount", "1", BoundType.INCLUSIVE, "10", null).getValueString());
	}

	@Test
	public void emptyMultiValueList()
	{
		// An empty list gives an empty value after =.
		assertEquals("lsMYear=", new MultiValueParameter("Year", Collections.<String>emptyList()).toString());
	}
}
