package rs.cynelin.expedit.datamodel.types;

/**
 * Fields of a drop box machine record, in the column order of a drop box UNL file.
 */
public enum EUNLBoxMachineField implements IUNLField
{
	BOX_CODE,
	VIRTUAL_ZIP,
	ZIP_CODE,
	ADDRESS,
	CITY,
	STATUS,
	LATITUDE,
	LONGITUDE
}
