/*
 * Tests that InternationalRoute finds a country's route valid now, and that rows inserted later
 * are seen only after reset.
 */
package rs.cynelin.expedit.datamodel.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import rs.cynelin.expedit.datamodel.Example;

public class InternationalRouteTest
{
	@Test
	void readsRoutesValidNow() throws Exception
	{
		Example.createDatabase("internationalRoute");
		// Route 1 for RS runs from yesterday to tomorrow, route 2 for BA has expired, route 3 for
		// BA starts tomorrow, and code 999 matches no ECountryCode.
		Example.insertRoute(1, 688, 10, 5, -1, 1);
		Example.insertRoute(2, 70, 20, 3, -10, -1);
		Example.insertRoute(3, 70, 21, 4, 1, 10);
		Example.insertRoute(4, 999, 30, 6, -1, 1);
		// The reset makes the lookups read the rows just inserted into this database.
		InternationalRoute.reset();

		InternationalRoute route = InternationalRoute.getInternationalRoute(ECountryCode.RS);
		assertEquals(1, route.getUID());
		assertEquals(10, route.getDeliveryCenter());
		assertEquals(5, route.getDeliveryTour());
		assertNull(InternationalRoute.getInternationalRoute(ECountryCode.BA));
		assertNull(InternationalRoute.getInternationalRoute(ECountryCode._UNDEFINED));

		Example.insertRoute(5, 70, 22, 0, -1, 1);
		// Route 5 is valid now but is not seen until the next reset.
		assertNull(InternationalRoute.getInternationalRoute(ECountryCode.BA));
		InternationalRoute.reset();
		assertEquals(70, InternationalRoute.getInternationalRoute(ECountryCode.BA).getDeliveryTour());
	}
}
