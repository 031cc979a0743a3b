package rs.cynelin.expedit.datamodel.types;

/**
 * A property of a service, known by its name.
 */
public interface IServiceProperty
{
	/**
	 * @return the property's name
	 */
	String getName();
}
