/*
 * Tests the lookups of EBillingOption by external code and by name, and its labels and suffixes
 * from the message bundle. A second test checks that the Bosnia customer setting changes one
 * external code.
 */
package rs.cynelin.expedit.datamodel.types;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;
import java.net.URLClassLoader;

import org.eclipse.osgi.util.NLS;
import org.junit.jupiter.api.Test;

public class EBillingOptionTest
{
	@Test
	void mapsCodesNamesAndTexts()
	{
		assertEquals(EBillingOption.VALUE, EBillingOption.getValueByExternalCode("5"));
		// An unmatched code and null both fall back to UNDEFINED, and "17" maps to
		// WEIGHT_PER_INSTANCE under the default UNDEFINED customer.
		assertEquals(EBillingOption.UNDEFINED, EBillingOption.getValueByExternalCode("99"));
		assertEquals(EBillingOption.UNDEFINED, EBillingOption.getValueByExternalCode(null));
		assertEquals(EBillingOption.WEIGHT_PER_INSTANCE, EBillingOption.getValueByExternalCode("17"));

		assertEquals(EBillingOption.WEIGHT, EBillingOption.getValueOfSafely("WEIGHT"));
		// The name lookup is case sensitive, and a wrong case gives UNDEFINED instead of an
		// exception.
		assertEquals(EBillingOption.UNDEFINED, EBillingOption.getValueOfSafely("weight"));
		assertEquals(EBillingOption.UNDEFINED, EBillingOption.getValueOfSafely(null));

		// These texts come through Messages from messages.properties.
		assertEquals("Weight", EBillingOption.WEIGHT.getLabel());
		assertEquals("kg", EBillingOption.WEIGHT.getSuffix());
		assertEquals("Number of palettes", EBillingOption.NUMBER_OF_PALETTES.getLabel());
		assertEquals("pcs", EBillingOption.NUMBER_OF_PALETTES.getSuffix());
		assertEquals("RSD", EBillingOption.VALUE.getSuffix());
		assertEquals("Weight per instance", EBillingOption.WEIGHT_PER_INSTANCE.getLabel());
	}

	/**
	 * The code is fixed when the enum is first used, so this loads the classes anew.
	 */
	@Test
	void weightPerInstanceCodeForBosnia() throws Exception
	{
		// The loader gets only the code locations of the enum and NLS, with the platform loader as
		// its parent. AppConfiguration, ECustomer and EBillingOption are therefore defined again
		// with fresh static state.
		URL[] urls = { EBillingOption.class.getProtectionDomain().getCodeSource().getLocation(), NLS.class.getProtectionDomain().getCodeSource().getLocation() };
		try ( URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader()) )
		{
			Class<?> configuration = loader.loadClass("rs.cynelin.expedit.datamodel.AppConfiguration");
			Class<?> customer = loader.loadClass(ECustomer.class.getName());
			// Reflection is needed because classes from this loader are distinct from the test's
			// own types; the customer is set before EBillingOption is loaded in that loader.
			configuration.getMethod("setCustomer", customer).invoke(configuration.getMethod("getInstance").invoke(null), customer.getField("EXPRESS_ONE_BOSNIA").get(null));
			Class<?> option = loader.loadClass(EBillingOption.class.getName());
			// Under EXPRESS_ONE_BOSNIA the expected code is "11" instead of "17".
			assertEquals("11", option.getMethod("getExternalCode").invoke(option.getField("WEIGHT_PER_INSTANCE").get(null)));
		}
	}
}
