package rs.cynelin.expedit.common;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The application's logger, writing through java.util.logging.
 */
public class AppLogger
{
	private final Logger m_logger = Logger.getLogger("rs.cynelin.expedit");

	/**
	 * Writes the exception with its stack trace at SEVERE.
	 * @param e the exception to log
	 */
	public void logException( Throwable e )
	{
		m_logger.log(Level.SEVERE, e.getMessage(), e);
	}
}
