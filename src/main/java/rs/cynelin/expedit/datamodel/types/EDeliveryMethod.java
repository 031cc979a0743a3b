package rs.cynelin.expedit.datamodel.types;

/**
 * Ways a shipment is delivered.
 */
public enum EDeliveryMethod
{
	UNDEFINED,
	ADDRESS,
	DROP_BOX_MACHINE,
	PARCEL_SHOP
}
