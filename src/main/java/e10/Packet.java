package e10;

/**
 * A parcel of a shipment in an end-of-day report.
 */
public class Packet
{
	private boolean m_invalidated;

	/** @return whether the parcel was invalidated */
	public boolean getInvalidated()
	{
		return m_invalidated;
	}

	/** @param invalidated whether the parcel was invalidated */
	public void setInvalidated( boolean invalidated )
	{
		m_invalidated = invalidated;
	}
}
