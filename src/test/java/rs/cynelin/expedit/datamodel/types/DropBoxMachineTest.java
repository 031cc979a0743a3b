/*
 * Tests that the RS drop box machines load from a bundled resource, and that loadMachine replaces
 * a country's list with the records it is given.
 */
package rs.cynelin.expedit.datamodel.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class DropBoxMachineTest
{
	@Test
	void loadsMachinesFromResourceAndReloads()
	{
		List<DropBoxMachine> machines = DropBoxMachine.getDropBoxMachines(ECountryCode.RS);
		assertEquals(List.of("RS001", "RS002", "RS003"), machines.stream().map(DropBoxMachine::getCode).toList());
		DropBoxMachine first = machines.get(0);
		assertEquals("21000", first.getPostalCode());
		assertEquals("21 001", first.getPostalCodeVirtual());
		assertEquals("45.2551", first.getLatitude());
		assertEquals("19.8452", first.getLongitude());
		// The display format is expected to join the code, address, postal code and city.
		assertEquals("RS001 - Bulevar oslobodjenja 5, 21000 Novi Sad", first.getDisplayFormat());
		assertEquals(List.of(ECountryCode.RS), DropBoxMachine.getActiveCountries());
		// A country with no data is expected to give null, not an empty list.
		assertNull(DropBoxMachine.getDropBoxMachines(ECountryCode.BA));

		// The record has only BOX_CODE and ZIP_CODE, and the space in "24 000" is expected to be
		// stripped from the postal code.
		DropBoxMachine.loadMachine(ECountryCode.RS, List.of(Map.of(EUNLBoxMachineField.BOX_CODE, "RS009", EUNLBoxMachineField.ZIP_CODE, "24 000")));
		assertEquals("24000", DropBoxMachine.getDropBoxMachines(ECountryCode.RS).get(0).getPostalCode());
		// The single machine shows that loading replaces the earlier three rather than adding to
		// them.
		assertEquals(1, DropBoxMachine.getDropBoxMachines(ECountryCode.RS).size());
		assertEquals(List.of(ECountryCode.RS), DropBoxMachine.getActiveCountries());
	}
}
