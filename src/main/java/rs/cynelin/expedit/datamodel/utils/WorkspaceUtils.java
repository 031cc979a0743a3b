package rs.cynelin.expedit.datamodel.utils;

import java.io.InputStream;

import rs.cynelin.expedit.datamodel.AppConfiguration;
import rs.cynelin.expedit.datamodel.types.ECustomer;

/**
 * Helpers for the workspace: shared resources and the configured customer.
 */
public class WorkspaceUtils
{
	private WorkspaceUtils()
	{
	}

	/**
	 * Opens a resource from the classpath.
	 * @param path absolute resource path
	 * @return the resource's stream, or <code>null</code> where there is none
	 */
	public static InputStream getCommonResourceStream( String path )
	{
		return WorkspaceUtils.class.getResourceAsStream(path);
	}

	/**
	 * Tells whether a configuration is set for a customer.
	 * @param configuration the configuration, or <code>null</code> for {@link AppConfiguration#getInstance()}
	 * @param customer the customer
	 * @return <code>true</code> if the configuration is set for that customer
	 */
	public static boolean isConfiguredFor( AppConfiguration configuration, ECustomer customer )
	{
		AppConfiguration config = ( configuration == null ) ? AppConfiguration.getInstance() : configuration;
		return config.getCustomer() == customer;
	}
}
