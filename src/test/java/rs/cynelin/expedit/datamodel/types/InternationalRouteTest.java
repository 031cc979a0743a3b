package rs.cynelin.expedit.datamodel.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

import rs.cynelin.expedit.datamodel.Example;

public class InternationalRouteTest
{
	private static final long DAY = 86400000L;

	private static void insert( int uid, int countryCode, int center, int tour, long fromDays, long toDays ) throws Exception
	{
		long now = System.currentTimeMillis();
		Example.execute("INSERT INTO InternationalRoute (UID, destinationCountryCode, destinationCenter, destinationTour, valid_from, valid_to) VALUES (?, ?, ?, ?, ?, ?)",
				uid, countryCode, center, tour, new Timestamp(now + fromDays * DAY), new Timestamp(now + toDays * DAY));
	}

	@Test
	void readsRoutesValidNow() throws Exception
	{
		Example.createDatabase("internationalRoute");
		insert(1, 688, 10, 5, -1, 1);
		insert(2, 70, 20, 3, -10, -1);
		insert(3, 70, 21, 4, 1, 10);
		insert(4, 999, 30, 6, -1, 1);
		InternationalRoute.reset();

		InternationalRoute route = InternationalRoute.getInternationalRoute(ECountryCode.RS);
		assertEquals(1, route.getUID());
		assertEquals(10, route.getDeliveryCenter());
		assertEquals(5, route.getDeliveryTour());
		assertNull(InternationalRoute.getInternationalRoute(ECountryCode.BA));
		assertNull(InternationalRoute.getInternationalRoute(ECountryCode._UNDEFINED));

		insert(5, 70, 22, 0, -1, 1);
		assertNull(InternationalRoute.getInternationalRoute(ECountryCode.BA));
		InternationalRoute.reset();
		assertEquals(70, InternationalRoute.getInternationalRoute(ECountryCode.BA).getDeliveryTour());
	}
}
