package rs.cynelin.expedit.datamodel.datasource;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import rs.cynelin.expedit.datamodel.AppConfiguration;

/**
 * Opens connections to the database that {@link AppConfiguration} names.
 */
public class DataSourceManager
{
	private DataSourceManager()
	{
	}

	/**
	 * Opens a new connection; the caller closes it.
	 * @return a new connection
	 * @throws SQLException if the database cannot be reached
	 */
	public static Connection getConnection() throws SQLException
	{
		AppConfiguration configuration = AppConfiguration.getInstance();
		return DriverManager.getConnection(configuration.getDatabaseUrl(), configuration.getDatabaseUser(), configuration.getDatabasePassword());
	}
}
