package rs.cynelin.expedit.datamodel.types;

/**
 * The numeric values have gaps. Any unlisted number, such as 2, resolves to UNKNOWN through
 * getByNumValue.
 */
public enum EShipmentImportMethod
{
	UNKNOWN(0),
	REGULAR_IMPORT(1),
	AUTO_IMPORT(5),
	IMPORT_FROM_BACKUP(8),
	CITYSHIP_APP(10),
	EXTERNAL_API_LABEL_PRINT_ONLY(21),
	;

	private final int m_numValue;

	private EShipmentImportMethod( int numValue )
	{
		m_numValue = numValue;
	}

	/**
	 * An instance of {@link EShipmentImportMethod} has numerical representation
	 * @return Returns <code>int</code> value with numerical representation of this instance.
	 */
	public int getNumValue()
	{
		return m_numValue;
	}

    /**
     * Converts <code>value</code> (name) to corresponding enumeration value.
     * @param value 
     * @return corresponding enumeration value or {@link EShipmentImportMethod#UNKNOWN} if value is invalid.
     */
    public static EShipmentImportMethod getValueOfSafely( final String value )
    {
        try
        {
            // valueOf is case-sensitive, so a null, differently cased or unknown name gives
            // UNKNOWN.
            return valueOf(value);
        }
        catch ( Exception e )
        {
            return UNKNOWN;
        }
    }

	/**
	 * Matches <code>numValue</code> to one of enumerations of this type.
	 * @param numValue One of {@link #getNumValue()}
	 * @return Found instance or {@link EShipmentImportMethod#UNKNOWN} if no matching value found.
	 */
    public static EShipmentImportMethod getByNumValue( int numValue )
    {
    	// Linear scan over the constants. getByNumValue never returns null, which lets callers
    	// switch on the result directly.
    	for ( EShipmentImportMethod method: values() )
    		if ( method.getNumValue() == numValue )
    			return method;
    	
    	return UNKNOWN;
    }

}
