package rs.cynelin.expedit.common;

/**
 * Application-wide helpers.
 */
public class AppUtils
{
	private static final AppLogger LOGGER = new AppLogger();

	private AppUtils()
	{
	}

	/**
	 * Returns the application's logger.
	 * @return the shared logger
	 */
	public static AppLogger getLogger()
	{
		return LOGGER;
	}
}
