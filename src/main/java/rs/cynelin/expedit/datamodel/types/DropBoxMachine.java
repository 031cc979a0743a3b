/*
 * Keeps a per-country registry of drop-box machines. When the class is initialized, it reads a
 * resource for each country code and passes the parsed rows to loadMachine. loadMachine replaces
 * any earlier list for that country, builds one instance per row and stores the list sorted by
 * code. A failure part-way through the rows leaves that country with no list at all.
 * getDropBoxMachines and getActiveCountries read the two static collections that loadMachine keeps
 * in step, while each instance just holds final strings plus a display line built at construction.
 */
package rs.cynelin.expedit.datamodel.types;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rs.cynelin.expedit.common.AppUtils;
import rs.cynelin.expedit.common.utils.StringUtils;
import rs.cynelin.expedit.datamodel.AppConfiguration;
import rs.cynelin.expedit.datamodel.utils.UNLBoxMachineReader;
import rs.cynelin.expedit.datamodel.utils.WorkspaceUtils;

public class DropBoxMachine {

    private final String     m_code;
    private final String     m_postalCodeVirtual;
    private final String     m_postalCode;
    /**
     * When the constructor is given null, this is built from code, address, postal code and city.
     */
    private final String     m_displayFormat; // code - address, postalCode city
    private final String     m_address;
    private final String     m_city;
    private final String     m_status;
    private final String     m_latitude;
    private final String     m_longitude;
    private final ECountryCode m_countryCode;

    /**
     * Maps each loaded country to its sorted list; a country absent here makes getDropBoxMachines
     * return null.
     */
    private static Map<ECountryCode, List< DropBoxMachine >>   MACHINES  = new HashMap<ECountryCode, List< DropBoxMachine >>();
    /**
     * Countries whose last load completed, in load order; loadMachine removes before adding, so
     * each appears at most once.
     */
    private static List< ECountryCode >                        COUNTRIES = new ArrayList<ECountryCode>();

    static {
        for (ECountryCode countryCode : ECountryCode.values()) {
            try {
                // A country without a matching resource gets a null stream and is skipped without
                // any log entry.
                InputStream is = WorkspaceUtils.getCommonResourceStream(String.format("/resources/plz/allBoxMachines_%s.unl", countryCode
                        .getCountryCodeAbbrev()));
                if (is != null) {
                    UNLBoxMachineReader rd = new UNLBoxMachineReader(is);
                    is.close();
                    List< Map< IUNLField, String >> list = new ArrayList< Map< IUNLField, String >>();
                    list.addAll(rd.getEntries());
                    loadMachine(countryCode, list);
                    if (AppConfiguration.getInstance().isDebugMode())
                        System.out.println("DEBUG: DROPBOX LOADED FROM STATIC RESOURCE: " + countryCode.getCountryCodeAbbrev());
                }
            }
            catch (Exception e) {
                // A failure for one country is logged and the loop continues with the next
                // country.
                AppUtils.getLogger().logException(e);
            }
        }
    }

    /**
     * Returns null for null, _UNDEFINED or a country never loaded, otherwise the stored list
     * itself, so changes made by a caller change the registry.
     */
    public static List<DropBoxMachine> getDropBoxMachines(ECountryCode countryCode) {
        if (countryCode != null && countryCode != ECountryCode._UNDEFINED)
            return MACHINES.get(countryCode);
        return null;
    }

    public static void loadMachine(ECountryCode countryCode, List< Map< IUNLField, String >> entries) {
        // Clearing first means a reload that fails leaves the country empty rather than keeping
        // its old list.
        COUNTRIES.remove(countryCode);
        MACHINES.remove(countryCode);
        List<DropBoxMachine> list = new ArrayList<DropBoxMachine>();
        try {
            for (Map<IUNLField, String> entry : entries) {
                String code = entry.get(EUNLBoxMachineField.BOX_CODE);

                String address = entry.get(EUNLBoxMachineField.ADDRESS);
                String city = entry.get(EUNLBoxMachineField.CITY);
                String latitude = entry.get(EUNLBoxMachineField.LATITUDE);

                String longitude = entry.get(EUNLBoxMachineField.LONGITUDE);
                String status = entry.get(EUNLBoxMachineField.STATUS);

                String virtualZip = entry.get(EUNLBoxMachineField.VIRTUAL_ZIP);
                // Only the zip code is normalized; every other field is stored as read, including
                // null for a missing key.
                String zip = StringUtils.excludeWhitespaces(entry.get(EUNLBoxMachineField.ZIP_CODE));

                // Passing null as displayFormat makes the constructor build the default display
                // line.
                DropBoxMachine machine = new DropBoxMachine(countryCode, code, virtualZip, zip, address, city, null, status, latitude, longitude);
                list.add(machine);
            }
            COUNTRIES.add(countryCode);
        }
        catch (Exception e) {
            // Any exception while building rows drops the country from both collections, so no
            // partial list is ever published.
            COUNTRIES.remove(countryCode);
            MACHINES.remove(countryCode);
            AppUtils.getLogger().logException(e);
            return;
        }

        // Only a complete list is kept, sorted by code.
        Collections.sort(list, new Comparator<DropBoxMachine>() {
            @Override
            public int compare(DropBoxMachine o1, DropBoxMachine o2) {
                // Codes compare as plain strings, so "B10" sorts before "B9".
                return o1.getCode().compareTo(o2.getCode());
            }
        });
        MACHINES.put(countryCode, list);
    }

    public static List< ECountryCode > getActiveCountries() {
        // Returns the live list rather than a copy.
        return COUNTRIES;
    }

    public DropBoxMachine(ECountryCode countryCode, String code, String postalCodeVirtual, String postalCode, String address, String city, String displayFormat,
            String status, String latitude, String longitude) {
        m_countryCode = countryCode;
        m_code = code;
        m_postalCodeVirtual = postalCodeVirtual;
        m_postalCode = postalCode;
        m_address = address;
        m_city = city;
        m_status = status;
        m_latitude = latitude;
        m_longitude = longitude;
        // For code "A1", address "Main 5", postal code "11000" and city "Town", this gives "A1 -
        // Main 5, 11000 Town".
        if (displayFormat == null) {
            m_displayFormat = String.format("%s - %s, %s %s", getCode(), getAddress(), getPostalCode(), getCity());
        }
        else {
            m_displayFormat = displayFormat;
        }
    }

    public String getCode() {
        return m_code;
    }

    public String getPostalCodeVirtual() {
        return m_postalCodeVirtual;
    }

    public String getPostalCode() {
        return m_postalCode;
    }

    public String getDisplayFormat() {
        return m_displayFormat;
    }

    public String getAddress() {
        return m_address;
    }

    public String getCity() {
        return m_city;
    }

    public String getStatus() {
        return m_status;
    }

    public String getLatitude() {
        return m_latitude;
    }

    public String getLongitude() {
        return m_longitude;
    }

    public ECountryCode getCountryCode() {
        return m_countryCode;
    }

}
