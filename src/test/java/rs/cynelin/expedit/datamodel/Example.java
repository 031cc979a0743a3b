package rs.cynelin.expedit.datamodel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import rs.cynelin.expedit.datamodel.datasource.DataSourceManager;
import rs.cynelin.expedit.datamodel.types.DeliveryDaysByPostalCode;
import rs.cynelin.expedit.datamodel.types.EBillingOption;
import rs.cynelin.expedit.datamodel.types.ECountryCode;
import rs.cynelin.expedit.datamodel.types.InternationalRoute;

/**
 * Example: the library against an in-memory H2 database. Its helpers serve the tests too.
 */
public class Example
{
	private static final long DAY = 86400000L;

	/** Inserts a DeliveryDays row: zip_code, then the six day flags from Monday to Saturday. */
	public static final String INSERT_DELIVERY_DAYS = "INSERT INTO DeliveryDays (zip_code, mon, tue, wed, thu, fri, sat) VALUES (?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Points the configuration at a new in-memory H2 database and creates the shipped schema in it.
	 * @param name the database's name
	 * @throws SQLException if the schema cannot be created
	 */
	public static void createDatabase( String name ) throws SQLException
	{
		AppConfiguration.getInstance().setDatabaseUrl("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
		execute("RUNSCRIPT FROM 'classpath:/rs/cynelin/expedit/datamodel/datasource/schema.sql'");
	}

	/**
	 * Runs one statement with its parameters.
	 * @param sql the statement
	 * @param values its parameters, in order
	 * @throws SQLException if the statement fails
	 */
	public static void execute( String sql, Object... values ) throws SQLException
	{
		try ( Connection connection = DataSourceManager.getConnection(); PreparedStatement statement = connection.prepareStatement(sql) )
		{
			for ( int i = 0; i < values.length; i++ )
				statement.setObject(i + 1, values[i]);
			statement.execute();
		}
	}

	/**
	 * Inserts a route valid from and to the given number of days from now.
	 * @param uid the route's UID
	 * @param countryCode the destination's numeric country code
	 * @param center the destination center
	 * @param tour the destination tour
	 * @param fromDays start of validity, in days from now
	 * @param toDays end of validity, in days from now
	 * @throws SQLException if the insert fails
	 */
	public static void insertRoute( int uid, int countryCode, int center, int tour, long fromDays, long toDays ) throws SQLException
	{
		long now = System.currentTimeMillis();
		execute("INSERT INTO InternationalRoute (UID, destinationCountryCode, destinationCenter, destinationTour, valid_from, valid_to) VALUES (?, ?, ?, ?, ?, ?)",
				uid, countryCode, center, tour, new Timestamp(now + fromDays * DAY), new Timestamp(now + toDays * DAY));
	}

	/**
	 * Runs the example.
	 * @param args not used
	 * @throws SQLException if the database cannot be set up
	 */
	public static void main( String[] args ) throws SQLException
	{
		createDatabase("example");
		execute(INSERT_DELIVERY_DAYS, "11000", true, false, true, false, true, false);
		insertRoute(1, ECountryCode.BA.getNumericCountryCode(), 71, 0, -1, 1);

		System.out.println("Next delivery day for 11000: " + DeliveryDaysByPostalCode.getInstance().getNextDeliveryDay("11000", false));
		InternationalRoute route = InternationalRoute.getInternationalRoute(ECountryCode.BA);
		System.out.println("Route to BA: center " + route.getDeliveryCenter() + ", tour " + route.getDeliveryTour());
		System.out.println("Billing option with external code 5: " + EBillingOption.getValueByExternalCode("5").getLabel());
	}
}
