import java.util.Arrays;

import quaverio.edsd.boconnector.BoProperties;
import quaverio.edsd.boconnector.CrystalDocument;
import quaverio.edsd.boconnector.Document.Environment;
import quaverio.edsd.boconnector.Document.IdType;
import quaverio.edsd.boconnector.Document.OutputFormat;
import quaverio.edsd.boconnector.MultiValueParameter;
import quaverio.edsd.boconnector.RangeValueParameter;
import quaverio.edsd.boconnector.RangeValueParameter.BoundType;
import quaverio.edsd.boconnector.SingleValueParameter;
import quaverio.edsd.boconnector.WebIDocument;

/**
 * A caller's part: builds a Web Intelligence and a Crystal Reports document link
 * and prints them with the settings read from BO.properties.
 */
public class OpenDocumentLinks
{
	/**
	 * Each setter below adds one key to the link. The URL text of each parameter is shown in
	 * ParameterTest.
	 */
	public static void main(final String[] args)
	{
		// Web Intelligence document by name and path, in the environment given by BOENV
		final WebIDocument webi = new WebIDocument("Sales Report", OutputFormat.PDF);
		webi.setPath("[Finance]");
		webi.addParameter(new SingleValueParameter("Region", "East West"));
		webi.addParameter(new MultiValueParameter("Year", Arrays.asList("2025", "2026")));
		webi.addParameter(new RangeValueParameter("Amount", "100", BoundType.INCLUSIVE, "500", BoundType.EXCLUSIVE));
		System.out.println("Web Intelligence: " + webi.getDocumentUrl());

		// Crystal Reports document by ID in production, saved as an Excel file
		final CrystalDocument crystal = new CrystalDocument("4711", IdType.ID);
		crystal.setEnvironment(Environment.PROD);
		// Both "xlsx" and "XLS" give the Excel format. An unknown code gives PDF.
		crystal.setFormatFromLauncherFormat("xlsx");
		crystal.setSaveTo("/reports");
		// The link carries renameTo and confirmSave only when saveTo is set, so they are dropped
		// if setSaveTo is removed.
		crystal.setRenameTo("sales.xls");
		crystal.setConfirmSave(false);
		System.out.println("Crystal Reports:  " + crystal.getDocumentUrl());

		// Settings for the configured environment
		final BoProperties properties = BoProperties.getInstance();
		// This text is the key for the lookups below, so all of them read the same environment.
		final String env = properties.getEnvironment().toString();
		System.out.println("Environment: " + env);
		System.out.println("CMS cluster: " + properties.getCmsCluster(env));
		System.out.println("CMS list:    " + properties.getCmsList(env));
		System.out.println("Logging:     " + properties.isLogEnabled());
	}
}
