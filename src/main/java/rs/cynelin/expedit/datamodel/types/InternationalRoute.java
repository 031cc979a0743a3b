/*
 * Holds one routing record (delivery center and delivery tour) per destination country, loaded
 * lazily from the InternationalRoute table into a static map shared by all callers. The first
 * lookup on an empty map runs the query, and reset clears the map so the next lookup reloads it.
 * getInternationalRoute returns null for a country with no currently valid row.
 */
package rs.cynelin.expedit.datamodel.types;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import rs.cynelin.expedit.common.AppUtils;
import rs.cynelin.expedit.datamodel.datasource.DataSourceManager;

public class InternationalRoute
{
	private final int m_UID;
	private final ECountryCode m_countryCode; 
	private final int m_deliveryCenter;
	private final int m_deliveryTour;
	
	/**
	 * Keyed by country, so a later row for the same country replaces an earlier one.
	 */
	private final static Map<ECountryCode, InternationalRoute> m_intlRoutesMap = new HashMap<ECountryCode, InternationalRoute>();
	
	public InternationalRoute( int UID,
			ECountryCode countryCode, int deliveryCenter, int deliveryTour )
	{
		super();
		this.m_UID = UID;
		this.m_countryCode = countryCode;
		this.m_deliveryCenter = deliveryCenter;
		this.m_deliveryTour = deliveryTour;
	}

	private final static Map<ECountryCode, InternationalRoute>  getInternationalRoutes()
	{
		// An empty map counts as not loaded, so when the query fails or yields no usable rows,
		// each later lookup queries the database again.
		if ( m_intlRoutesMap.size() == 0 )
		{
			Connection connection = null;			
			Statement statement = null;
			try
			{
				connection = DataSourceManager.getConnection();
				statement = connection.createStatement();
				// Only rows whose validity window strictly contains the current database time are
				// loaded.
				statement.execute( "SELECT UID, destinationCountryCode, destinationCenter, destinationTour FROM InternationalRoute " +
                                    " WHERE valid_from < CURRENT_TIMESTAMP AND valid_to > CURRENT_TIMESTAMP");
				ResultSet resultSet = statement.getResultSet();
				while ( resultSet.next() )
				{
					int uid = resultSet.getInt(1);
					ECountryCode destinationCountryCode = ECountryCode.getCountryByNumericCode(resultSet.getInt(2));					
					// Rows whose numeric country code maps to no known country are skipped.
					if ( destinationCountryCode == ECountryCode._UNDEFINED )
						continue;
					int destinationCenter = resultSet.getInt(3);
					// A tour of zero or less falls back to the country's numeric code; e.g. tour 0
					// for a country with numeric code 70 gives tour 70.
					int destinationTour = ( resultSet.getInt(4) <= 0 ) ? destinationCountryCode.getNumericCountryCode() : resultSet.getInt(4) ;
					InternationalRoute route = new InternationalRoute( uid, destinationCountryCode, destinationCenter, destinationTour );
					m_intlRoutesMap.put(destinationCountryCode, route);
				}				
			}
			catch ( SQLException e )
			{
                // The error is logged and any rows already added stay in the map.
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
		return m_intlRoutesMap;
	}
	
	/**
	 * Resets internal cache and forces next read of data from database
	 */
	public static void reset()
	{
		m_intlRoutesMap.clear();	
	}

	public static InternationalRoute getInternationalRoute(ECountryCode countryCode)
	{
		// Triggers the lazy load; returns null when the country has no route.
		return getInternationalRoutes().get(countryCode);
	}
	
	
	public int getUID()
	{
		return m_UID;
	}
	
	public ECountryCode getCountryCode()
	{
		return m_countryCode;
	}

	public int getDeliveryCenter()
	{
		return m_deliveryCenter;
	}

	public int getDeliveryTour()
	{
		return m_deliveryTour;
	}

}
