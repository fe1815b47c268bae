/*
 * Builds WebIDocument and CrystalDocument links and compares whole URLs with the hosts in the
 * shipped BO.properties. In these expectations, Web Intelligence links start with an opendoc
 * address and end their fixed part with sType=wid. Crystal links start with an SSO address and
 * carry boenv when an environment is set. In the expected strings, the query runs from identifier,
 * path and output format to the type or environment, then the Crystal options, and ends with the
 * prompt parameters.
 */
package quaverio.edsd.boconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

import quaverio.edsd.boconnector.Document.Environment;
import quaverio.edsd.boconnector.Document.IdType;
import quaverio.edsd.boconnector.Document.OutputFormat;

/**
 * Document links built by WebIDocument and CrystalDocument from the shipped BO.properties.
 */
public class DocumentTest
{
	@Test
	public void webIntelligenceLink()
	{
		final WebIDocument doc = new WebIDocument("Sales Report", OutputFormat.PDF);
		doc.setPath("[Finance]");
		doc.addParameter(new SingleValueParameter("Region", "East West"));
		doc.addParameter(new MultiValueParameter("Year", Arrays.asList("2025", "2026")));
		// Worked example: the space in "Sales Report" becomes +, the brackets of [Finance] become
		// %5B and %5D, PDF is written as pdf, and the two years are each bracketed and joined with
		// %2C.
		assertEquals("http://localhost:8081/opendoc?sDocName=Sales+Report&sPath=%5BFinance%5D&sOutputFormat=pdf&sType=wid"
				+ "&lsSRegion=East+West&lsMYear=%5B2025%5D%2C%5B2026%5D", doc.getDocumentUrl());
	}

	@Test
	public void crystalLink()
	{
		final CrystalDocument doc = new CrystalDocument("42", IdType.ID, Environment.TEST, OutputFormat.CRYSTAL);
		doc.setEmbedOutput(true);
		doc.setNullEmpty(false);
		doc.setSaveTo("/out");
		doc.setRenameTo("sales.rpt");
		doc.setConfirmSave(true);
		doc.addParameter(new SingleValueParameter("Region", "East"));
		// Boolean options are written as y or n, and the slash in /out is left unencoded.
		assertEquals("http://localhost:8091/sso?iDocID=42&sOutputFormat=rpt&boenv=t&embedOutput=y&nullEmpty=n"
				+ "&saveTo=/out&renameTo=sales.rpt&confirmSave=y&lsSRegion=East", doc.getDocumentUrl());
		// With no environment, boenv is dropped but the SSO address stays the same.
		doc.setEnvironment(null);
		assertEquals("http://localhost:8091/sso?iDocID=42&sOutputFormat=rpt&embedOutput=y&nullEmpty=n"
				+ "&saveTo=/out&renameTo=sales.rpt&confirmSave=y&lsSRegion=East", doc.getDocumentUrl());
	}

	@Test
	public void documentByIdOrCuidTakesEnvironmentFromBoenv()
	{
		// A CUID adds sIDType=CUID after the identifier.
		assertEquals("http://localhost:8081/opendoc?iDocID=AbC1&sIDType=CUID&sType=wid",
				new WebIDocument("AbC1", IdType.CUID).getDocumentUrl());
		// A Crystal document with no environment set is expected to get boenv=d.
		assertEquals("http://localhost:8091/sso?iDocID=42&boenv=d", new CrystalDocument("42", IdType.ID).getDocumentUrl());
	}

	@Test
	public void documentWithoutIdentifierGivesNoUrl()
	{
		// With no ID, CUID or name there is nothing to link to, so null is expected.
		assertNull(new WebIDocument().getDocumentUrl());
		assertNull(new CrystalDocument().getDocumentUrl());
	}

	@Test
	public void idBeforeCuidBeforeName()
	{
		// Expected precedence is ID first, then CUID, then name; clearing one exposes the next.
		final WebIDocument doc = new WebIDocument("Sales");
		doc.setId("42");
		doc.setCuid("AbC1");
		assertEquals("iDocID=42", doc.getDocUrlString());
		doc.setId(null);
		assertEquals("iDocID=AbC1&sIDType=CUID", doc.getDocUrlString());
		doc.setCuid(null);
		assertEquals("sDocName=Sales", doc.getDocUrlString());
	}

	@Test
	public void renameAndConfirmNeedSaveTo()
	{
		final CrystalDocument doc = new CrystalDocument("Sales");
		doc.setRenameTo("sales.rpt");
		doc.setConfirmSave(true);
		// renameTo and confirmSave are expected to be left out when saveTo is not set.
		assertEquals("http://localhost:8091/sso?sDocName=Sales&boenv=d", doc.getDocumentUrl());
	}

	@Test
	public void launcherFormatCodes()
	{
		// Expected mapping: codes match in any case, xlsx maps like XLS and rtfe like RTF, and
		// both the unknown code zip and null give PDF.
		final String[] codes = {"rpt", "XLS", "xlsx", "RTF", "rtfe", "DOC", "xml", "DHTML", "zip", null};
		final OutputFormat[] formats = {OutputFormat.CRYSTAL, OutputFormat.EXCEL, OutputFormat.EXCEL, OutputFormat.RTF,
				OutputFormat.RTF, OutputFormat.WORD, OutputFormat.XML, OutputFormat.DHTML, OutputFormat.PDF, OutputFormat.PDF};
		final WebIDocument doc = new WebIDocument();
		for (int i = 0; i < codes.length; i++)
		{
			doc.setFormatFromLauncherFormat(codes[i]);
			// The code is passed as the message so that a failure names the entry.
			assertEquals(codes[i], formats[i], doc.getFormat());
		}
	}

	@Test
	public void nullParameterIsRefused()
	{
		final WebIDocument doc = new WebIDocument("Sales");
		// addParameter returns false for null, and the URL is expected to carry no parameter text.
		assertFalse(doc.addParameter(null));
		assertEquals("http://localhost:8081/opendoc?sDocName=Sales&sType=wid", doc.getDocumentUrl());
	}
}
