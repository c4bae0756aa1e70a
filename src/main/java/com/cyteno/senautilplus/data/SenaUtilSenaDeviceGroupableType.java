/*
 * Pairs a grouping type code with a version; the constructor sets a default version object and
 * type 0, so neither starts null.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilSenaDeviceGroupableType
{
	/**
	 * Key name strings for the version parts and the type code; this class does not read them.
	 */
	public static final String KEY_SENA_DEVICE_GROUPABLE_TYPE_VERSION_MAJOR
													= "KeySenaDeviceGroupableTypeVersionMajor";
	public static final String KEY_SENA_DEVICE_GROUPABLE_TYPE_VERSION_MINOR
													= "KeySenaDeviceGroupableTypeVersionMinor";
	public static final String KEY_SENA_DEVICE_GROUPABLE_TYPE_VERSION_SECONDARY
													= "KeySenaDeviceGroupableTypeVersionSecondary";
	public static final String KEY_SENA_DEVICE_GROUPABLE_TYPE_VERSION_SECONDARY_TYPE
													= "KeySenaDeviceGroupableTypeVersionSecondaryType";
	public static final String KEY_SENA_DEVICE_GROUPABLE_TYPE_TYPE
													= "KeySenaDeviceGroupableType";

	public SenaUtilSenaDeviceVersion	deviceGroupableTypeVersion;
	public int							deviceGroupableType;

	public SenaUtilSenaDeviceGroupableType()
	{
	    deviceGroupableTypeVersion	= new SenaUtilSenaDeviceVersion();
	    deviceGroupableType			= 0;
	}
}
