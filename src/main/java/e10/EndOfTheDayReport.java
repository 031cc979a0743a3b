package e10;

/**
 * An end-of-day report: its declared totals and its shipments.
 */
public class EndOfTheDayReport
{
	private int m_numberOfShipments;
	private int m_numberOfParcelsValid;
	private Shipment[] m_shipmentArray = new Shipment[0];

	/** @return the declared number of shipments */
	public int getNumberOfShipments()
	{
		return m_numberOfShipments;
	}

	/** @param numberOfShipments the declared number of shipments */
	public void setNumberOfShipments( int numberOfShipments )
	{
		m_numberOfShipments = numberOfShipments;
	}

	/** @return the declared number of valid parcels */
	public int getNumberOfParcelsValid()
	{
		return m_numberOfParcelsValid;
	}

	/** @param numberOfParcelsValid the declared number of valid parcels */
	public void setNumberOfParcelsValid( int numberOfParcelsValid )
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
