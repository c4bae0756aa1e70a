/*
 * Keeps a user profile as a list of email entries, each with its own devices, and emailIndex
 * marking the selected one, -1 for none. addEmail selects or appends an email and, when the
 * selection moves, mergeDevicesFrom copies devices from the old entry into the new one.
 */
package com.cyteno.senautilplus.data;

import java.util.ArrayList;

public class SenaUtilProfile
{
	public static final String KEY_PROFILE_EMAIL_INDEX	= "KeyProfileEmailIndex";
	public static final String KEY_PROFILE_NICKNAME	= "KeyProfileNickname";

	public int							emailIndex;
	public String						nickname;
	public ArrayList<SenaUtilProfileEmail>	emails;

	/**
	 * Linear search by exact, case-sensitive address; returns the first matching index or -1.
	 */
	public static int existInDevices(ArrayList<SenaUtilProfileDevice> devices,
								String deviceBDAddress)
	{
		for (int i = 0; i < devices.size(); i++)
			if (devices.get(i).deviceBDAddress.equals(deviceBDAddress))
				return i;
		return -1;
	}

	public SenaUtilProfile()
	{
		emailIndex		= -1;
		nickname		= null;
		emails			= new ArrayList<SenaUtilProfileEmail>();
	}

	public int existInEmails(String email)
	{
		for (int i = 0; i < emails.size(); i++)
			if (emails.get(i).email.equals(email))
				return i;
		return -1;
	}

	/**
	 * Returns the index selected before the call. Example: one email holding device X selected at
	 * 0; addEmail("b") appends b at 1, selects it and copies X into b, returning 0. Adding the
	 * already selected email changes nothing.
	 */
	public int addEmail(String email)
	{
		int		prevIndex = emailIndex;
		int		index = existInEmails(email);
		if (index == -1)
		{
			SenaUtilProfileEmail tempEmail = new SenaUtilProfileEmail();
			tempEmail.email = email;
			emails.add(tempEmail);
			emailIndex = emails.size() - 1;
		}
		else
			emailIndex = index;
		if (prevIndex != emailIndex)
			mergeDevicesFrom(prevIndex);
		return prevIndex;
	}

	/**
	 * Copies only address and name, so copied devices start with caseSent false, and addresses
	 * already in the target are skipped; emailIndex must point at a valid entry.
	 */
	public void mergeDevicesFrom(int fromIndex)
	{
		if (fromIndex == -1)
			return;
		for (int i = 0; i < emails.get(fromIndex).devices.size(); i++)
		{
			int index = existInDevices(emails.get(emailIndex).devices,
							emails.get(fromIndex).devices.get(i).deviceBDAddress);			
			if (index == -1)
			{
				SenaUtilProfileDevice tempDevice = new SenaUtilProfileDevice();
				tempDevice.deviceBDAddress = emails.get(fromIndex).devices.get(i).deviceBDAddress;
				tempDevice.deviceName = emails.get(fromIndex).devices.get(i).deviceName;
				emails.get(emailIndex).devices.add(tempDevice);
			}
		}
	}
}
