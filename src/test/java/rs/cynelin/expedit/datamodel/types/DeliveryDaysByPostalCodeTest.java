/*
 * Tests delivery-day lookups against an in-memory H2 database that is seeded once for the class
 * with three postal codes and known day flags. The lookups are checked by weekday, after an
 * update, and for the next delivery day counted from tomorrow. Both tests use the same getInstance
 * object, and the first test changes the flags of 11000.
 */
package rs.cynelin.expedit.datamodel.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import rs.cynelin.expedit.datamodel.Example;

public class DeliveryDaysByPostalCodeTest
{
	@BeforeAll
	static void createTable() throws Exception
	{
		// The database is created and seeded before any test touches DeliveryDaysByPostalCode.
		Example.createDatabase("deliveryDays");
		// The flags run from Monday to Saturday, as in INSERT_DELIVERY_DAYS, so 11000 delivers on
		// Monday and Wednesday only; the table has no Sunday column.
		Example.execute(Example.INSERT_DELIVERY_DAYS, "11000", true, false, true, false, false, false);
		// 21000 delivers on every day from Monday to Saturday, and 31000 on Saturday only.
		Example.execute(Example.INSERT_DELIVERY_DAYS, "21000", true, true, true, true, true, true);
		Example.execute(Example.INSERT_DELIVERY_DAYS, "31000", false, false, false, false, false, true);
	}

	@Test
	void answersFromTableAndUpdates()
	{
		DeliveryDaysByPostalCode days = DeliveryDaysByPostalCode.getInstance();
		assertTrue(days.isDeliveryEnabledOn("11000", Calendar.MONDAY));
		assertTrue(days.isDeliveryEnabledOn(11000, Calendar.WEDNESDAY));
		assertFalse(days.isDeliveryEnabledOn("11000", Calendar.TUESDAY));
		// Sunday is expected to be false even for 21000, which has every flag that the table holds
		// set.
		assertFalse(days.isDeliveryEnabledOn("21000", Calendar.SUNDAY));
		// An unknown postal code and a null one are both expected to give false rather than an
		// exception.
		assertFalse(days.isDeliveryEnabledOn("99999", Calendar.MONDAY));
		assertFalse(days.isDeliveryEnabledOn(null, Calendar.MONDAY));

		// The six flags take the same Monday-to-Saturday order, so Monday is turned off and
		// Tuesday on; the next-day test avoids 11000 for this reason.
		days.update("11000", false, true, false, false, false, false);
		assertFalse(days.isDeliveryEnabledOn("11000", Calendar.MONDAY));
		assertTrue(days.isDeliveryEnabledOn("11000", Calendar.TUESDAY));
	}

	@Test
	void findsNextDeliveryDayFromTomorrow()
	{
		DeliveryDaysByPostalCode days = DeliveryDaysByPostalCode.getInstance();
		Calendar expected = Calendar.getInstance();
		expected.add(Calendar.DATE, 1);
		// Tomorrow is pushed past Sunday: run on a Saturday, tomorrow is Sunday, so Monday is
		// expected.
		if ( expected.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY )
			expected.add(Calendar.DATE, 1);
		assertEquals(EDaysOfWeek.getDayOfWeek(expected.get(Calendar.DAY_OF_WEEK)), days.getNextDeliveryDay("21000", false));

		// With true, Saturday is expected to be skipped as well: run on a Friday, tomorrow is
		// Saturday, and adding 2 days gives Monday.
		if ( expected.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY )
			expected.add(Calendar.DATE, 2);
		assertEquals(EDaysOfWeek.getDayOfWeek(expected.get(Calendar.DAY_OF_WEEK)), days.getNextDeliveryDay("21000", true));

		assertEquals(EDaysOfWeek.SATURDAY, days.getNextDeliveryDay("31000", false));
		// 31000 delivers only on Saturday, so excluding Saturday is expected to leave no day.
		assertNull(days.getNextDeliveryDay("31000", true));
		assertNull(days.getNextDeliveryDay("99999", false));
	}
}
