package rs.cynelin.expedit.datamodel.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Texts of the data model, filled from messages.properties beside this class.
 */
public class Messages extends NLS
{
	private static final String BUNDLE_NAME = "rs.cynelin.expedit.datamodel.i18n.messages";

	/** Label of an undefined billing option. */
	public static String EBillBaseType_0;
	/** Label of billing by weight. */
	public static String EBillBaseType_2;
	/** Weight unit. */
	public static String EBillBaseType_3;
	/** Label of billing by number of palettes. */
	public static String EBillBaseType_4;
	/** Label of billing by value. */
	public static String EBillBaseType_6;
	/** Currency of value. */
	public static String EBillBaseType_7;
	/** Label of billing by number of packages. */
	public static String EBillBaseType_8;
	/** Label of billing by weight per instance. */
	public static String EBillBaseType_WEIGHT_PER_INSTANCE;
	/** Count unit. */
	public static String EBillingOption_0;

	static
	{
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages()
	{
	}
}
