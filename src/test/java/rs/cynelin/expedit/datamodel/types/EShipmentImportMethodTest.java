/*
 * Tests EShipmentImportMethod lookups by number and by name.
 */
package rs.cynelin.expedit.datamodel.types;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class EShipmentImportMethodTest
{
	@Test
	void mapsNumbersAndNames()
	{
		assertEquals(EShipmentImportMethod.AUTO_IMPORT, EShipmentImportMethod.getByNumValue(5));
		// An unmatched number, a wrong-case name and null are all expected to give UNKNOWN.
		assertEquals(EShipmentImportMethod.UNKNOWN, EShipmentImportMethod.getByNumValue(2));
		assertEquals(EShipmentImportMethod.CITYSHIP_APP, EShipmentImportMethod.getValueOfSafely("CITYSHIP_APP"));
		assertEquals(EShipmentImportMethod.UNKNOWN, EShipmentImportMethod.getValueOfSafely("cityship_app"));
		assertEquals(EShipmentImportMethod.UNKNOWN, EShipmentImportMethod.getValueOfSafely(null));
	}
}
