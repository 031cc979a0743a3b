package rs.cynelin.expedit.datamodel.types;

/**
 * Countries by their ISO 3166 alpha-2 abbreviation and numeric code.
 */
public enum ECountryCode
{
	_UNDEFINED( "", 0 ),
	RS( "RS", 688 ),
	BA( "BA", 70 );

	private final String m_countryCodeAbbrev;
	private final int m_numericCountryCode;

	private ECountryCode( String countryCodeAbbrev, int numericCountryCode )
	{
		m_countryCodeAbbrev = countryCodeAbbrev;
		m_numericCountryCode = numericCountryCode;
	}

	/**
	 * @return the ISO 3166 alpha-2 abbreviation
	 */
	public String getCountryCodeAbbrev()
	{
		return m_countryCodeAbbrev;
	}

	/**
	 * @return the ISO 3166 numeric code
	 */
	public int getNumericCountryCode()
	{
		return m_numericCountryCode;
	}

	/**
	 * Finds the country with a numeric code.
	 * @param numericCode ISO 3166 numeric code
	 * @return the country, or {@link #_UNDEFINED} where none matches
	 */
	public static ECountryCode getCountryByNumericCode( int numericCode )
	{
		for ( ECountryCode country : values() )
			if ( country.m_numericCountryCode == numericCode )
				return country;
		return _UNDEFINED;
	}
}
