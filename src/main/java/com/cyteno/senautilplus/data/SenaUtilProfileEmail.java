/*
 * One profile email with its device list; addDevice keeps each address at most once within that
 * list.
 */
package com.cyteno.senautilplus.data;

import java.util.ArrayList;

public class SenaUtilProfileEmail
{
	public static final String KEY_PROFILE_EMAIL_EMAIL		= "KeyProfileEmailEmail";
	public static final String KEY_PROFILE_EMAIL_CASE_SENT	= "KeyProfileEmailCaseSent";
	
	public String							email;
	public boolean							caseSent;
	public ArrayList<SenaUtilProfileDevice>	devices;

	public SenaUtilProfileEmail()
	{
		email		= null;
		caseSent	= false;
		devices		= new ArrayList<SenaUtilProfileDevice>();
	}

	/**
	 * Exact, case-sensitive match on address; returns -1 when absent.
	 */
	public int existInDevices(String deviceBDAddress)
	{
		for (int i = 0; i < devices.size(); i++)
			if (devices.get(i).deviceBDAddress.equals(deviceBDAddress))
				return i;
		return -1;
	}

	/**
	 * Returns the existing index for a known address without updating its name; otherwise appends
	 * the device and returns the new last index.
	 */
	public int addDevice(String deviceBDAddress, String deviceName)
	{
		int index = existInDevices(deviceBDAddress);
		if (index == -1)
		{
			devices.add(new SenaUtilProfileDevice(deviceBDAddress, deviceName));
			index = devices.size() - 1;
		}
		return index;
	}
}
