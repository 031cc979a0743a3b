package rs.cynelin.expedit.datamodel.types;

import java.util.Calendar;

/**
 * Days of the week, each with its {@link Calendar#DAY_OF_WEEK} value.
 */
public enum EDaysOfWeek
{
	MONDAY( Calendar.MONDAY ),
	TUESDAY( Calendar.TUESDAY ),
	WEDNESDAY( Calendar.WEDNESDAY ),
	THURSDAY( Calendar.THURSDAY ),
	FRIDAY( Calendar.FRIDAY ),
	SATURDAY( Calendar.SATURDAY ),
	SUNDAY( Calendar.SUNDAY );

	private final int m_calendarDay;

	private EDaysOfWeek( int calendarDay )
	{
		m_calendarDay = calendarDay;
	}

	/**
	 * Finds the day for a {@link Calendar#DAY_OF_WEEK} value.
	 * @param calendarDay a {@link Calendar#DAY_OF_WEEK} value
	 * @return the day, or <code>null</code> for any other value
	 */
	public static EDaysOfWeek getDayOfWeek( int calendarDay )
	{
		for ( EDaysOfWeek day : values() )
			if ( day.m_calendarDay == calendarDay )
				return day;
		return null;
	}
}
