/*
 * Checks the settings that the BoProperties instance serves for the environment keys d, t and p,
 * and that a BO.properties written into the working directory changes the logging flag once reload
 * is called. The logging test deletes its file and reloads in a finally block, so later reads see
 * the shipped settings again.
 */
package quaverio.edsd.boconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Test;

import quaverio.edsd.boconnector.Document.Environment;

/**
 * Settings read from the shipped BO.properties, and from one in the working directory.
 */
public class BoPropertiesTest
{
	private final BoProperties properties = BoProperties.getInstance();

	@Test
	public void settingsPerEnvironment()
	{
		// The shipped file is expected to select the development environment.
		assertEquals(Environment.DEVL, properties.getEnvironment());
		assertEquals("localhost:6400", properties.getCmsCluster("d"));
		assertEquals("localhost:6410", properties.getCmsCluster("t"));
		assertEquals("localhost:6420", properties.getCmsCluster("p"));
		assertEquals("localhost:6400,localhost:6401", properties.getCmsList("d"));
		assertEquals("localhost:6410,localhost:6411", properties.getCmsList("t"));
		assertEquals("localhost:6420,localhost:6421", properties.getCmsList("p"));
		assertEquals("http://localhost:8081/opendoc?", properties.getOpenDocUrl("d"));
		assertEquals("http://localhost:8082/opendoc?", properties.getOpenDocUrl("t"));
		assertEquals("http://localhost:8083/opendoc?", properties.getOpenDocUrl("p"));
	}

	@Test
	public void onlyProductionHasItsOwnSsoAddress()
	{
		assertEquals("http://localhost:8093/sso?", properties.getSsoUrl("p"));
		// The keys d and t are expected to share one SSO address, even though their opendoc ports
		// differ.
		assertEquals("http://localhost:8091/sso?", properties.getSsoUrl("d"));
		assertEquals("http://localhost:8091/sso?", properties.getSsoUrl("t"));
	}

	@Test
	public void logFlagReadsFirstCharacterOnly() throws IOException
	{
		// Logging is expected to be off in the shipped settings.
		assertFalse(properties.isLogEnabled());
		final File file = new File("BO.properties");
		// The test stops here rather than write over a BO.properties that is already present,
		// because the finally block deletes the file.
		assertFalse("a BO.properties in the working directory would be overwritten", file.exists());
		try (FileWriter writer = new FileWriter(file))
		{
			writer.write("LOG=yes\n");
		}
		try
		{
			// The new file has no effect until reload is called.
			properties.reload();
			assertTrue(properties.isLogEnabled());
		}
		finally
		{
			// Delete comes before reload; reloading first would read the test file again.
			file.delete();
			properties.reload();
		}
	}
}
