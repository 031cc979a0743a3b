package e10;

/**
 * An end-of-day report: its declared totals and its shipments.
 */
public class EndOfTheDayReport
{
	private Integer m_numberOfShipments;
	private Integer m_numberOfParcelsValid;
	private Shipment[] m_shipmentArray = new Shipment[0];

	/** @return the declared number of shipments, <code>null</code> if the report omits it */
	public Integer getNumberOfShipments()
	{
		return m_numberOfShipments;
	}

	/** @param numberOfShipments the declared number of shipments */
	public void setNumberOfShipments( Integer numberOfShipments )
	{
		m_numberOfShipments = numberOfShipments;
	}

	/** @return the declared number of valid parcels, <code>null</code> if the report omits it */
	public Integer getNumberOfParcelsValid()
	{
		return m_numberOfParcelsValid;
	}

	/** @param numberOfParcelsValid the declared number of valid parcels */
	public void setNumberOfParcelsValid( Integer numberOfParcelsValid )
	{
		m_numberOfParcelsValid = numberOfParcelsValid;
	}

	/** @return the report's shipments, empty until set */
	public Shipment[] getShipmentArray()
	{
		return m_shipmentArray;
	}

	/** @param shipmentArray the report's shipments */
	public void setShipmentArray( Shipment[] shipmentArray )
	{
		m_shipmentArray = shipmentArray;
	}
}
