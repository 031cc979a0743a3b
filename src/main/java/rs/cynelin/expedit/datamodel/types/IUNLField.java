package rs.cynelin.expedit.datamodel.types;

/**
 * The key type of a record's fields read from a UNL file.
 */
public interface IUNLField
{
}
