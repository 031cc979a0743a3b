package rs.cynelin.expedit.datamodel.types;

/**
 * Customers an installation can be set up for.
 */
public enum ECustomer
{
	UNDEFINED,
	EXPRESS_ONE_BOSNIA
}
