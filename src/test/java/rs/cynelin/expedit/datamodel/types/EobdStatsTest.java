/*
 * Tests EobdStats built from an end-of-day report. The declared totals are expected to be copied,
 * with null read as zero. The calculated totals depend on the two exclusion settings, which are
 * written into the shared AppConfiguration singleton before each construction and stay set for
 * later calls. Imported shipments are also tallied by import method.
 */
package rs.cynelin.expedit.datamodel.types;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import e10.EndOfTheDayReport;
import e10.Packet;
import e10.Shipment;
import rs.cynelin.expedit.datamodel.AppConfiguration;

public class EobdStatsTest
{
	/**
	 * Builds a shipment with one parcel for each flag given; with no flags it has no parcels.
	 */
	private static Shipment shipment( boolean invalidated, boolean imported, int importMethod, boolean... packetsInvalidated )
	{
		Shipment shipment = new Shipment();
		shipment.setInvalidated(invalidated);
		shipment.setImported(imported);
		shipment.setImportMethod(importMethod);
		Packet[] packets = new Packet[packetsInvalidated.length];
		for ( int i = 0; i < packets.length; i++ )
		{
			packets[i] = new Packet();
			packets[i].setInvalidated(packetsInvalidated[i]);
		}
		shipment.setPacketsArray(packets);
		return shipment;
	}

	/**
	 * Five shipments, one of them invalidated; four valid parcels, three of them in valid shipments.
	 */
	private static EobdStats stats( Integer declaredShipments, Integer declaredParcels, boolean excludeShipments, boolean excludeParcels )
	{
		EndOfTheDayReport report = new EndOfTheDayReport();
		report.setNumberOfShipments(declaredShipments);
		report.setNumberOfParcelsValid(declaredParcels);
		// Trace: the second shipment is invalidated; valid parcels are one each in shipments 1 to
		// 4, so there are 4 in all and 3 in valid shipments.
		report.setShipmentArray(new Shipment[] {
				shipment(false, true, 1, false, true),
				shipment(true, true, 5, false),
				shipment(false, true, 10, false),
				shipment(false, false, 8, false),
				shipment(false, true, 8) });
		AppConfiguration.getInstance().setCIFExcludeInvalidatedShipments(excludeShipments);
		AppConfiguration.getInstance().setCIFExcludeInvalidatedParcels(excludeParcels);
		return new EobdStats(report);
	}

	private static void assertCounts( EobdStats stats, int shipmentsDeclared, int parcelsDeclared, int shipmentsCalculated, int parcelsCalculated )
	{
		assertEquals(shipmentsDeclared, stats.getNumberOfShipments_declared());
		assertEquals(parcelsDeclared, stats.getNumberOfParcelsValid_declared());
		assertEquals(shipmentsCalculated, stats.getNumberOfShipments_calculated());
		assertEquals(parcelsCalculated, stats.getNumberOfParcelsValid_calculated());
	}

	@Test
	void countsUnderExclusionSettings()
	{
		// With no exclusion, the calculated counts are expected to equal the declared 7 and 9.
		assertCounts(stats(7, 9, false, false), 7, 9, 7, 9);
		// Excluding shipments leaves 4 shipments, and 3 valid parcels inside them.
		assertCounts(stats(7, 9, true, false), 7, 9, 4, 3);
		// Excluding only parcels keeps all 5 shipments and counts 4 valid parcels.
		assertCounts(stats(7, 9, false, true), 7, 9, 5, 4);
		// A declared 0 or null is expected to make the calculated counts come from the report
		// itself: 5 and 4.
		assertCounts(stats(0, 0, false, false), 0, 0, 5, 4);
		assertCounts(stats(null, null, false, false), 0, 0, 5, 4);
	}

	@Test
	void talliesImportedValidShipmentsByMethod()
	{
		// Only shipments that are valid and imported count: methods 1, 10 and 8 once each. The
		// invalidated method-5 shipment gives auto import 0, the unimported fourth shipment is
		// left out, and the fifth counts without parcels.
		EobdStats stats = stats(7, 9, false, false);
		assertEquals(1, stats.getNumberOfImportedShipments_regularImport());
		assertEquals(0, stats.getNumberOfImportedShipments_autoImport());
		assertEquals(1, stats.getNumberOfImportedShipments_cityShipImport());
		assertEquals(1, stats.getNumberOfImportedShipments_importFromBackup());
	}
}
