package rs.cynelin.expedit.datamodel;

import rs.cynelin.expedit.datamodel.types.ECustomer;

/**
 * The library's settings, set by its caller. There is no settings file.
 */
public class AppConfiguration
{
	private static final AppConfiguration INSTANCE = new AppConfiguration();

	private boolean m_debugMode;
	private boolean m_CIFExcludeInvalidatedShipments;
	private boolean m_CIFExcludeInvalidatedParcels;
	private ECustomer m_customer = ECustomer.UNDEFINED;
	private String m_databaseUrl;
	private String m_databaseUser;
	private String m_databasePassword;

	private AppConfiguration()
	{
	}

	/**
	 * Returns the singleton instance.
	 * @return the singleton instance
	 */
	public static AppConfiguration getInstance()
	{
		return INSTANCE;
	}

	/** @return whether debug output is printed */
	public boolean isDebugMode()
	{
		return m_debugMode;
	}

	/** @param debugMode whether debug output is printed */
	public void setDebugMode( boolean debugMode )
	{
		m_debugMode = debugMode;
	}

	/** @return whether invalidated shipments are left out of the end-of-day counts */
	public boolean isSetCIFExcludeInvalidatedShipments()
	{
		return m_CIFExcludeInvalidatedShipments;
	}

	/** @param exclude whether invalidated shipments are left out of the end-of-day counts */
	public void setCIFExcludeInvalidatedShipments( boolean exclude )
	{
		m_CIFExcludeInvalidatedShipments = exclude;
	}

	/** @return whether invalidated parcels are left out of the end-of-day counts */
	public boolean isSetCIFExcludeInvalidatedParcels()
	{
		return m_CIFExcludeInvalidatedParcels;
	}

	/** @param exclude whether invalidated parcels are left out of the end-of-day counts */
	public void setCIFExcludeInvalidatedParcels( boolean exclude )
	{
		m_CIFExcludeInvalidatedParcels = exclude;
	}

	/** @return the customer this installation is set up for */
	public ECustomer getCustomer()
	{
		return m_customer;
	}

	/** @param customer the customer this installation is set up for */
	public void setCustomer( ECustomer customer )
	{
		m_customer = customer;
	}

	/** @return the JDBC URL of the database */
	public String getDatabaseUrl()
	{
		return m_databaseUrl;
	}

	/** @param databaseUrl the JDBC URL of the database */
	public void setDatabaseUrl( String databaseUrl )
	{
		m_databaseUrl = databaseUrl;
	}

	/** @return the database user */
	public String getDatabaseUser()
	{
		return m_databaseUser;
	}

	/** @param databaseUser the database user */
	public void setDatabaseUser( String databaseUser )
	{
		m_databaseUser = databaseUser;
	}

	/** @return the database password */
	public String getDatabasePassword()
	{
		return m_databasePassword;
	}

	/** @param databasePassword the database password */
	public void setDatabasePassword( String databasePassword )
	{
		m_databasePassword = databasePassword;
	}
}
