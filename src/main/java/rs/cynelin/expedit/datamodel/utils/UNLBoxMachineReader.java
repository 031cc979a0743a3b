package rs.cynelin.expedit.datamodel.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rs.cynelin.expedit.datamodel.types.EUNLBoxMachineField;
import rs.cynelin.expedit.datamodel.types.IUNLField;

/**
 * Reads drop box machines from a UNL file: one record a line, each field ended by '|', in the
 * order of {@link EUNLBoxMachineField}. The whole stream is read in the constructor.
 */
public class UNLBoxMachineReader
{
	private final List<Map<IUNLField, String>> m_entries = new ArrayList<Map<IUNLField, String>>();

	/**
	 * Reads all records of the stream, UTF-8, skipping blank lines. The stream is not closed.
	 * @param is the UNL stream
	 * @throws IOException if the stream cannot be read
	 */
	public UNLBoxMachineReader( InputStream is ) throws IOException
	{
		EUNLBoxMachineField[] fields = EUNLBoxMachineField.values();
		for ( String line : new String(is.readAllBytes(), StandardCharsets.UTF_8).split("\\R") )
		{
			if ( line.isBlank() )
				continue;
			String[] values = line.split("\\|", -1);
			Map<IUNLField, String> entry = new HashMap<IUNLField, String>();
			for ( int i = 0; i < fields.length && i < values.length; i++ )
				entry.put(fields[i], values[i]);
			m_entries.add(entry);
		}
	}

	/**
	 * Returns the records read, one map a record.
	 * @return the records, each field's text under its {@link EUNLBoxMachineField}
	 */
	public List<Map<IUNLField, String>> getEntries()
	{
		return m_entries;
	}
}
