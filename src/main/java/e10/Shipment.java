package e10;

/**
 * A shipment of an end-of-day report.
 */
public class Shipment
{
	private boolean m_invalidated;
	private boolean m_imported;
	private int m_importMethod;
	private Packet[] m_packetsArray = new Packet[0];

	/** @return whether the shipment was invalidated */
	public boolean getInvalidated()
	{
		return m_invalidated;
	}

	/** @param invalidated whether the shipment was invalidated */
	public void setInvalidated( boolean invalidated )
	{
		m_invalidated = invalidated;
	}

	/** @return whether the shipment was imported */
	public boolean getImported()
	{
		return m_imported;
	}

	/** @param imported whether the shipment was imported */
	public void setImported( boolean imported )
	{
		m_imported = imported;
	}

	/** @return the numeric value of the import method */
	public int getImportMethod()
	{
		return m_importMethod;
	}

	/** @param importMethod the numeric value of the import method */
	public void setImportMethod( int importMethod )
	{
		m_importMethod = importMethod;
	}

	/** @return the shipment's parcels, empty until set */
	public Packet[] getPacketsArray()
	{
		return m_packetsArray;
	}

	/** @param packetsArray the shipment's parcels */
	public void setPacketsArray( Packet[] packetsArray )
	{
		m_packetsArray = packetsArray;
	}
}
