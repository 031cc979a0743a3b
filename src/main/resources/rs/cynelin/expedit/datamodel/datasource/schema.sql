CREATE TABLE DeliveryDays
(
	zip_code VARCHAR(16),
	mon BOOLEAN,
	tue BOOLEAN,
	wed BOOLEAN,
	thu BOOLEAN,
	fri BOOLEAN,
	sat BOOLEAN
);

CREATE TABLE InternationalRoute
(
	UID INTEGER PRIMARY KEY,
	destinationCountryCode INTEGER,
	destinationCenter INTEGER,
	destinationTour INTEGER,
	valid_from TIMESTAMP,
	valid_to TIMESTAMP
);
