package rs.cynelin.expedit.common.utils;

/**
 * String helpers.
 */
public class StringUtils
{
	private StringUtils()
	{
	}

	/**
	 * Removes all whitespace from a string.
	 * @param s the string, may be <code>null</code>
	 * @return the string without whitespace, or <code>null</code> for <code>null</code>
	 */
	public static String excludeWhitespaces( String s )
	{
		return ( s == null ) ? null : s.replaceAll("\\s", "");
	}
}
