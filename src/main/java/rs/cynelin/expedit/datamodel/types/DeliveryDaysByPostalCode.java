package rs.cynelin.expedit.datamodel.types;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

import rs.cynelin.expedit.common.AppUtils;
import rs.cynelin.expedit.datamodel.datasource.DataSourceManager;

/**
 * Represents combination of postal code and weekday on which delivery is enabled (or disabled) for certain postal code.
 * This is the representation of the complete table
 * @see EDaysOfWeek
 */
public class DeliveryDaysByPostalCode
{
	/**
	 * Keys are postal code strings. Inner keys are Calendar day-of-week constants from MONDAY to
	 * SATURDAY. Sunday is never stored, so lookups for Sunday always return false.
	 */
	private Map<String/*postalCode*/, Map<Integer /* dayOfWeek */, Boolean /*enabledOrNot*/>> m_delyDaysMap = new TreeMap<String, Map<Integer,Boolean>>();
	/**
	 * Singleton instance
	 */
	private static DeliveryDaysByPostalCode INSTANCE;

	/**
	 * Avoid external instantiation 
	 */
	private DeliveryDaysByPostalCode()
	{
		// The table is read once per instance and, through the singleton, once per JVM. If the
		// query fails, the exception is only logged and the map stays empty or partly filled, so
		// lookups return false.
		initialize();
	}
	
	/**
	 * Returns singleton instance. 
	 * @return Returns singleton instance. 
	 */
	public synchronized static DeliveryDaysByPostalCode getInstance()
	{
		// The method is synchronized, so concurrent first callers create one instance and read the
		// database only once.
		if ( INSTANCE == null )
			INSTANCE = new DeliveryDaysByPostalCode();
		return INSTANCE;
	}
	
	/**
	 * Fills this object with data from the database.
	 */
	private void initialize()
	{
		Connection connection = null;
		Statement statement = null;
		try
		{
			connection = DataSourceManager.getConnection();
			statement = connection.createStatement();
			statement.execute( "SELECT zip_code, mon, tue, wed, thu, fri, sat FROM DeliveryDays ORDER BY zip_code ASC" );			
			ResultSet resultSet = statement.getResultSet();
			while ( resultSet.next() )
			{
				String postalCode = resultSet.getString(1);
				boolean mon = resultSet.getBoolean(2);
				boolean tue = resultSet.getBoolean(3);
				boolean wed = resultSet.getBoolean(4);
				boolean thu = resultSet.getBoolean(5);
				boolean fri = resultSet.getBoolean(6);
				boolean sat = resultSet.getBoolean(7);
				// A repeated zip_code row overwrites all six day flags of the earlier row.
				this.update(postalCode, mon, tue, wed, thu, fri, sat);
			}
		}
		catch ( SQLException e )
		{
			AppUtils.getLogger().logException(e);
		}
		finally
		{
			if ( statement != null )
				try
				{
					statement.close();
				}
				catch ( SQLException e )
				{
					//safe to ignore
				}
			if ( connection != null )
				try
				{
					connection.close();
				}
				catch ( SQLException e )
				{
					//safe to ignore
				}
		}
	}

	public boolean isDeliveryEnabledOn( int postalCode, int calendarDay )
	{
		// The number is converted without leading zeros. For example, 1000 becomes "1000", which
		// does not match a stored key "01000".
		return this.isDeliveryEnabledOn( Integer.toString(postalCode), calendarDay );
	}

	/**
	 * calendarDay is a Calendar.DAY_OF_WEEK value. A null or unknown postal code, or a day with no
	 * flag, gives false.
	 */
	public boolean isDeliveryEnabledOn( String postalCode, int calendarDay )
	{
		if ( postalCode == null )
			return false;

		Map<Integer, Boolean> map = m_delyDaysMap.get(postalCode);
		if ( map == null )
			return false;

		Boolean val = map.get(calendarDay);
		return ( val == null ) ? false : val;
	}

	/**
	 * Searches for next possible delivery day starting from tomorrow, Sundays excluded
	 * @param postalCode postal code for which to calculate days of delivery
	 * @param skipSaturday if <code>true</code> will exclude Saturday
	 * @return Returns the first day within the next seven days on which delivery for this zip code is enabled, or <code>null</code> if there is none.
	 */
	public EDaysOfWeek getNextDeliveryDay( String postalCode, boolean skipSaturday )
	{
		Calendar cal = Calendar.getInstance();
		// Checks tomorrow through seven days ahead, so each weekday is tried once. For example, on
		// a Friday it tries Saturday first, unless skipped, then Monday.
		for ( int i = 0; i < 7; i++ )
		{
			cal.add( Calendar.DATE, 1 );
			int d = cal.get( Calendar.DAY_OF_WEEK );
			if ( d == Calendar.SUNDAY )
				continue;
			if ( skipSaturday && ( d == Calendar.SATURDAY ) )
				continue;
			if ( isDeliveryEnabledOn( postalCode, d) )
				return EDaysOfWeek.getDayOfWeek(d);
		}
	
		return null;
	}
	
	public void update( int postalCode, boolean mondayDelyEnabled, boolean tuesdayDelyEnabled, boolean wednesdayDelyEnabled, boolean thursdayDelyEnabled, boolean fridayDelyEnabled, boolean saturdayDelyEnabled )
	{
		this.update(Integer.toString(postalCode), mondayDelyEnabled, tuesdayDelyEnabled, wednesdayDelyEnabled, thursdayDelyEnabled, fridayDelyEnabled, saturdayDelyEnabled);
	}
	
	/**
	 * Replaces all six flags for the code, creating the entry if absent. Only the in-memory map
	 * changes. A null code is ignored.
	 */
	public void update( String postalCode, boolean mondayDelyEnabled, boolean tuesdayDelyEnabled, boolean wednesdayDelyEnabled, boolean thursdayDelyEnabled, boolean fridayDelyEnabled, boolean saturdayDelyEnabled )
	{
		if ( postalCode == null )
			return;
		
		Map<Integer, Boolean> daysMap = m_delyDaysMap.get(postalCode);
		if ( daysMap == null )
		{
			daysMap = new TreeMap<Integer, Boolean>();
			m_delyDaysMap.put(postalCode, daysMap);
		}
		daysMap.put(Calendar.MONDAY, mondayDelyEnabled);
		daysMap.put(Calendar.TUESDAY, tuesdayDelyEnabled);
		daysMap.put(Calendar.WEDNESDAY, wednesdayDelyEnabled);
		daysMap.put(Calendar.THURSDAY, thursdayDelyEnabled);
		daysMap.put(Calendar.FRIDAY, fridayDelyEnabled);
		daysMap.put(Calendar.SATURDAY, saturdayDelyEnabled);
	}
}
