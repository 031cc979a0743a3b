/*
 * Enumerates billing options, each carrying a display label, a unit suffix and a numeric external
 * code held as a string. Two static lookups map either a constant name or an external code back to
 * a constant, falling back to UNDEFINED instead of throwing, so callers always get a non-null
 * value.
 */
package rs.cynelin.expedit.datamodel.types;

import rs.cynelin.expedit.datamodel.i18n.Messages;
import rs.cynelin.expedit.datamodel.utils.WorkspaceUtils;

public enum EBillingOption implements IServiceProperty
{
	UNDEFINED		    ( Messages.EBillBaseType_0,       "",                             ""
                                                                                                            ),
	WEIGHT			    ( Messages.EBillBaseType_2,       Messages.EBillBaseType_3,       Integer.toString(0)
                                                                                                            ),
	NUMBER_OF_PALETTES	( Messages.EBillBaseType_4,       Messages.EBillingOption_0,  	 Integer.toString(4)
                                                                                                            ),
	VALUE			    ( Messages.EBillBaseType_6,       Messages.EBillBaseType_7,       Integer.toString(5)  ),
	NUMBER_OF_PACKAGES	( Messages.EBillBaseType_8,       Messages.EBillingOption_0,  	 Integer.toString(7)
                                                                                                            ),
	/**
	 * The external code of this constant is fixed once, when the enum class initializes, by a
	 * workspace configuration check: 11 if the check holds, otherwise 17; configuration changes
	 * made later do not alter it.
	 */
	WEIGHT_PER_INSTANCE	( Messages.EBillBaseType_WEIGHT_PER_INSTANCE, 
                          Messages.EBillBaseType_3,     WorkspaceUtils.isConfiguredFor(null, ECustomer.EXPRESS_ONE_BOSNIA) ? Integer.toString(11) : Integer.toString(17)
                                                                                                            ),
	/**
	 * Shares its label and suffix with NUMBER_OF_PACKAGES, so the label alone cannot tell these
	 * two apart; use the name or the external code.
	 */
	PARCELSHOP_SIZE_S   ( Messages.EBillBaseType_8,       Messages.EBillingOption_0,      Integer.toString(13) );    

	private final String m_label;
	private final String m_suffix;
	private final String m_externalCode;

	private EBillingOption( final String label, final String suffix, final String externalCode )
	{
		m_label = label;
		m_suffix = suffix;
		m_externalCode = externalCode;
	}
	
	public final String getLabel()
	{
		return m_label;
	}

    public final String getSuffix()
    {
        return m_suffix;
    }

	public final String getExternalCode()
	{
		return m_externalCode;
	}

    /**
     * Returns the constant name, the form that getValueOfSafely maps back to a constant.
     */
    @Override
    public String getName()
    {
        return name();
    }

    /**
     * Converts <code>value</code> (name) to corresponding enumeration value.
     * @param value 
     * @return corresponding enumeration value or {@link EBillingOption#UNDEFINED} if value is invalid.
     */
    public static EBillingOption getValueOfSafely( final String value )
    {
        try
        {
            // valueOf throws for null and for any name that does not match a constant exactly,
            // case included; both cases land in the catch below.
            return valueOf(value);
        }
        catch ( Exception e )
        {
            return EBillingOption.UNDEFINED;            
        }
    }
    
	public static EBillingOption getValueByExternalCode(final String externalCode )
	{
		if ( externalCode == null )
			return UNDEFINED;
		try
		{
			// Scans in declaration order and returns the first constant whose external code
			// matches ignoring case, e.g. "5" gives VALUE; a code that no constant has gives
			// UNDEFINED.
			for ( EBillingOption bo: EBillingOption.values() )
				if ( bo.getExternalCode().equalsIgnoreCase(externalCode) )
					return bo;
			return UNDEFINED;
		}
		catch ( Exception e )
		{
			return UNDEFINED;
		}
	}
}
