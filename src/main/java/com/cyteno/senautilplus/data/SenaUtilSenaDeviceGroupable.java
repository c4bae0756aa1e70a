/*
 * Grouping data for a device: a basic type code, default 0, and a list of versioned type entries,
 * empty at start.
 */
package com.cyteno.senautilplus.data;

import java.util.ArrayList;

public class SenaUtilSenaDeviceGroupable
{
	public static final String KEY_SENA_DEVICE_GROUPABLE_BASIC_TYPE
													= "KeySenaDeviceGroupableBasicType";

	public int									basicType;
	public ArrayList<SenaUtilSenaDeviceGroupableType> types;

	public SenaUtilSenaDeviceGroupable()
	{
		basicType	= 0;
		types		= new ArrayList<SenaUtilSenaDeviceGroupableType>();
	}
}
