package rs.cynelin.expedit.datamodel.types;

import e10.EndOfTheDayReport;
import e10.Packet;
import e10.Shipment;

import rs.cynelin.expedit.common.AppUtils;
import rs.cynelin.expedit.datamodel.AppConfiguration;

/**
 * Derives shipment and parcel counts from an end-of-day report. Declared counts come from the
 * report's own totals. Calculated counts come from its contents and depend on the exclusion
 * settings.
 */
public class EobdStats
{
	/**
	 * Original EOBD report object (aka. End Of Business Day)
	 */
	private final EndOfTheDayReport m_dayReport;
	
	/**
	 * Number of shipments in EOBD imported using 'regular' import.
	 */
	private int m_numberOfImportedShipments_regularImport = 0;
	/**
	 * Number of shipments in EOBD imported using 'auto' import.
	 */
	private int m_numberOfImportedShipments_autoImport = 0;
	/**
	 * Number of shipments in EOBD imported using CityShip application.
	 */
	private int m_numberOfImportedShipments_cityShipImport = 0;
	/**
	 * Number of shipments in EOBD imported using import from backup.
	 */
	private int m_numberOfImportedShipments_importFromBackup = 0;
	
	/**
	 * Number of shipments according to EOBD
	 */
	private int m_numberOfShipments_declared = 0;
	/**
	 * Number of shipments according to the actual size of EOBD.
	 */
	private int m_numberOfShipments_calculated = 0;
	
	/**
	 * Number of valid parcels according to EOBD
	 */
	private int m_numberOfParcelsValid_declared = 0;
	/**
	 * Number of valid parcels according to the actual size of EOBD.
	 */
	private int m_numberOfParcelsValid_calculated = 0;


	
	public EobdStats( final EndOfTheDayReport dayReport )
	{
		m_dayReport = dayReport;
		
        // The settings are read once here, so later configuration changes do not affect an
        // existing object.
        boolean excludeInvalidatedShipments = AppConfiguration.getInstance().isSetCIFExcludeInvalidatedShipments();
        boolean excludeInvalidatedParcels = AppConfiguration.getInstance().isSetCIFExcludeInvalidatedParcels();
        
        // initialize
        init(excludeInvalidatedShipments, excludeInvalidatedParcels);
	}
	
	/**
	 * Process data in EOBD to obtain needed 'statistics'
	 */
	private void init( boolean excludeInvalidatedShipments, boolean excludeInvalidatedParcels )
	{
		Integer numberOfShipments = getEndOfTheDayReport().getNumberOfShipments();
		Integer numberOfParcelsValid = getEndOfTheDayReport().getNumberOfParcelsValid();
		
		// A total that the report omits is declared as 0.
		setNumberOfShipments_declared(numberOfShipments == null ? 0 : numberOfShipments);
		setNumberOfParcelsValid_declared(numberOfParcelsValid == null ? 0 : numberOfParcelsValid);

    	// When either exclusion is on, the declared totals are discarded and both counts are
    	// rebuilt from the contents. Invalidated parcels are always skipped. Parcels of an
    	// invalidated shipment are skipped only when shipments are excluded.
    	if ( excludeInvalidatedShipments || excludeInvalidatedParcels )
    	{
    		numberOfShipments = 0;
    		numberOfParcelsValid = 0;
    		for ( Shipment s: getEndOfTheDayReport().getShipmentArray() )
    		{
   				if ( excludeInvalidatedShipments )
   					if ( s.getInvalidated() )
   						continue;

   				numberOfShipments++;
   				for ( Packet p: s.getPacketsArray() )
                {
       				if ( p.getInvalidated() )
       					continue;
       				numberOfParcelsValid++;
                }
    		}
    	}
        

		// Unless invalidated shipments are excluded, a count of zero or less is treated as missing
		// and recounted. This shipment count includes invalidated shipments, and the parcel count
		// skips only invalidated parcels. For example, a declared 0 with 3 shipments in the array
		// gives 3.
		try
		{
			// if those numbers are not passed, count them from the report contents
			if ( !excludeInvalidatedShipments && ( numberOfShipments == null || numberOfShipments <= 0 ) )
				numberOfShipments = getEndOfTheDayReport().getShipmentArray().length;
			if ( !excludeInvalidatedShipments && ( numberOfParcelsValid == null || numberOfParcelsValid <= 0 ) )
			{
				numberOfParcelsValid = 0;
				for ( Shipment s: getEndOfTheDayReport().getShipmentArray() )
					for ( Packet p: s.getPacketsArray() )
			        {
						if ( p.getInvalidated() )
							continue;
						numberOfParcelsValid++;
			        }
			}
		}
		catch ( Exception e )
		{
			// Only the shipment count is reset. The parcel count keeps the value reached before
			// the exception.
			AppUtils.getLogger().logException(e);
            numberOfShipments = 0;
		}
		
		setNumberOfShipments_calculated(numberOfShipments);
		setNumberOfParcelsValid_calculated(numberOfParcelsValid);
		
		
		// These tallies include only imported, non-invalidated shipments, whatever the exclusion
		// settings. UNKNOWN and EXTERNAL_API_LABEL_PRINT_ONLY are not tallied, so the four totals
		// can add up to less than the calculated count.
		for ( Shipment s: getEndOfTheDayReport().getShipmentArray() )
		{
			if ( !s.getImported() || s.getInvalidated() )
				continue;
			EShipmentImportMethod method = EShipmentImportMethod.getByNumValue(s.getImportMethod());
			switch ( method )
			{
				case REGULAR_IMPORT:
					m_numberOfImportedShipments_regularImport++;
					break;
				case AUTO_IMPORT:
					m_numberOfImportedShipments_autoImport++;
					break;
				case IMPORT_FROM_BACKUP:
					m_numberOfImportedShipments_importFromBackup++;
					break;
				case CITYSHIP_APP:
					m_numberOfImportedShipments_cityShipImport++;
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * Returns original EOBD report object (aka. End Of Business Day)
	 * @return Returns original EOBD report object (aka. End Of Business Day)
	 */
	private EndOfTheDayReport getEndOfTheDayReport()
	{
		return m_dayReport;
	}

	private void setNumberOfShipments_declared( int numberOfShipments_declared )
	{
		this.m_numberOfShipments_declared = numberOfShipments_declared;
	}

	public int getNumberOfShipments_declared()
	{
		return m_numberOfShipments_declared;
	}

	private void setNumberOfShipments_calculated( int numberOfShipments_calculated )
	{
		this.m_numberOfShipments_calculated = numberOfShipments_calculated;
	}

	public int getNumberOfShipments_calculated()
	{
		return m_numberOfShipments_calculated;
	}

	private void setNumberOfParcelsValid_declared( int numberOfParcelsValid_declared )
	{
		this.m_numberOfParcelsValid_declared = numberOfParcelsValid_declared;
	}

	public int getNumberOfParcelsValid_declared()
	{
		return m_numberOfParcelsValid_declared;
	}

	private void setNumberOfParcelsValid_calculated( int numberOfParcelsValid_calculated )
	{
		this.m_numberOfParcelsValid_calculated = numberOfParcelsValid_calculated;
	}

	public int getNumberOfParcelsValid_calculated()
	{
		return m_numberOfParcelsValid_calculated;
	}

	public int getNumberOfImportedShipments_regularImport()
	{
		return m_numberOfImportedShipments_regularImport;
	}

	public int getNumberOfImportedShipments_autoImport()
	{
		return m_numberOfImportedShipments_autoImport;
	}

	public int getNumberOfImportedShipments_cityShipImport()
	{
		return m_numberOfImportedShipments_cityShipImport;
	}

	public int getNumberOfImportedShipments_importFromBackup()
	{
		return m_numberOfImportedShipments_importFromBackup;
	}

}
