/*
 * Describes one supported device model: its id, name, image and icon URLs, newest firmware
 * version, visibility mode, menus, product IDs, product key and grouping data. Each isThis helper
 * tests deviceID against one SUP_SENA_DEVICE_ID constant with an exact, case-sensitive match, so
 * deviceID must be set before they are called. getDeviceMenuIndexWithInitMenuPosition and
 * hasProductID search the menu and product-ID lists linearly. The constructor gives every list and
 * nested object a fresh empty instance, so callers can add to them without null checks.
 */
package com.cyteno.senautilplus.data;

import java.util.ArrayList;

public class SenaUtilSenaDevice
{
	/**
	 * Key name strings for this object's attributes; this class does not read them.
	 */
	public static final String KEY_SENA_DEVICE_LATEST_VERSION_MAJOR
														= "KeySenaDeviceLatestVersionMajor";
	public static final String KEY_SENA_DEVICE_LATEST_VERSION_MINOR
														= "KeySenaDeviceLatestVersionMinor";
	public static final String KEY_SENA_DEVICE_LATEST_VERSION_SECONDARY
														= "KeySenaDeviceLatestVersionSecondary";
	public static final String KEY_SENA_DEVICE_LATEST_VERSION_SECONDARY_TYPE
														= "KeySenaDeviceLatestVersionSecondaryType";
	public static final String KEY_SENA_DEVICE_DEVICE_ID	= "KeySenaDeviceDeviceID";
	public static final String KEY_SENA_DEVICE_DEVICE_NAME	= "KeySenaDeviceDeviceName";
	public static final String KEY_SENA_DEVICE_DEVICE_IMAGE_URL
														= "KeySenaDeviceImageURL";
	public static final String KEY_SENA_DEVICE_DEVICE_ICON_URL
														= "KeySenaDeviceIconURL";
	public static final String KEY_SENA_DEVICE_DEVICE_ICON_GRAY_URL
														= "KeySenaDeviceIconGrayURL";
	public static final String KEY_SENA_DEVICE_DEVICE_SHOW	= "KeySenaDeviceShow";
	public static final String KEY_SENA_DEVICE_DEVICE_PRODUCT_KEY
														= "KeySenaDeviceDeviceProductKey";
	public static final String KEY_SENA_DEVICE_DEVICE_PRODUCT_ID
														= "KeySenaDeviceDeviceProductID";

	// Supported Sena device IDs
	public static final String SUP_SENA_DEVICE_ID_30K					= "30K";
	public static final String SUP_SENA_DEVICE_ID_33i					= "33i";
	public static final String SUP_SENA_DEVICE_ID_R1M					= "R1M";
	public static final String SUP_SENA_DEVICE_ID_R1MCS					= "R1MCS";
	public static final String SUP_SENA_DEVICE_ID_MOMENTUMM				= "MomentumM";
	public static final String SUP_SENA_DEVICE_ID_M1EVO					= "M1EVO";
	public static final String SUP_SENA_DEVICE_ID_HD30K					= "HD30K";
	public static final String SUP_SENA_DEVICE_ID_HDMOMENTUMM			= "HDMomentumM";
	public static final String SUP_SENA_DEVICE_ID_SF1					= "SF1";
	public static final String SUP_SENA_DEVICE_ID_SF2					= "SF2";
	public static final String SUP_SENA_DEVICE_ID_SF4					= "SF4";
	public static final String SUP_SENA_DEVICE_ID_AGV_ARK				= "AGV_ARK";
	public static final String SUP_SENA_DEVICE_ID_SFR					= "SFR";
	public static final String SUP_SENA_DEVICE_ID_LSE01					= "LSE-01";
	public static final String SUP_SENA_DEVICE_ID_KCAHX5M				= "KCA-HX5M";

	/**
	 * Values for deviceShow; the constructor starts every device at SUP_SENA_DEVICE_MENU_ENABLED.
	 */
	public static final int SUP_SENA_DEVICE_MENU_DISABLED				= 0;
	public static final int SUP_SENA_DEVICE_MENU_ENABLED				= 1;
	public static final int SUP_SENA_DEVICE_MENU_MY_DEVICE_ENABLED_FROM_DEVICE_NAME
																		= 2;

	/**
	 * Newest known firmware version; starts as a default SenaUtilSenaDeviceVersion.
	 */
	public SenaUtilSenaDeviceVersion		latestVersion;
	public String							deviceID;
	public String							deviceName;
	public String							deviceImageURL;
	public String							deviceIconURL;
	public String							deviceIconGrayURL;
	public int								deviceShow;
	public ArrayList<SenaUtilSenaDeviceMenu>deviceMenus;
	public ArrayList<String>				deviceProductIDs;
	public int								deviceProductKey;
	public SenaUtilSenaDeviceGroupable		groupable;

	/**
	 * Throws NullPointerException while deviceID is null, and a lower-case "30k" does not match.
	 */
	public boolean isThis30K()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_30K);
	}

	public boolean isThis33i()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_33i);
	}

	public boolean isThisMomentumM()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_MOMENTUMM);
	}

	public boolean isThisR1M()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_R1M);
	}

	public boolean isThisR1MCS()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_R1MCS);
	}

	public boolean isThisM1EVO()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_M1EVO);
	}

	public boolean isThisHD30K()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_HD30K);
	}

	public boolean isThisHDMomentumM()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_HDMOMENTUMM);
	}

	public boolean isThisSF1()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_SF1);
	}

	public boolean isThisSF2()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_SF2);
	}

	public boolean isThisSF4()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_SF4);
	}

	public boolean isThisAGVARK()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_AGV_ARK);
	}

	public boolean isThisSFR()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_SFR);
	}

	public boolean isThisLSE01()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_LSE01);
	}

	public boolean isThisKCAHX5M()
	{
	 	return deviceID.equals(SUP_SENA_DEVICE_ID_KCAHX5M);
	}

	/**
	 * Every collection and nested object is created here, so an unfilled device has empty lists
	 * rather than null ones and is enabled by default.
	 */
	public SenaUtilSenaDevice()
	{
		latestVersion			= new SenaUtilSenaDeviceVersion();
		deviceID				= null;
		deviceName				= null;
		deviceImageURL			= null;
		deviceIconURL			= null;
		deviceIconGrayURL		= null;
		deviceShow				= SUP_SENA_DEVICE_MENU_ENABLED;
		deviceMenus				= new ArrayList<SenaUtilSenaDeviceMenu>();
		deviceProductIDs		= new ArrayList<String>();
		deviceProductKey		= 0;
		groupable				= new SenaUtilSenaDeviceGroupable();
	}

	/**
	 * Returns the index of the first menu whose own lookup gives a value above -1 for this
	 * position, or -1 when no menu claims it; when several match, the lowest index wins.
	 */
	public int getDeviceMenuIndexWithInitMenuPosition(int position)
	{
		for (int i = 0; i < deviceMenus.size(); i++)
			if (deviceMenus.get(i).getDeviceMenuInitMenuIndexWithInitMenuPosition(position)
					> -1)
				return i;
		return -1;
	}

	/**
	 * Case-insensitive compare, so "ab12" matches a stored "AB12"; productID must not be null
	 * since equalsIgnoreCase is called on it, while null list entries just fail to match.
	 */
	public boolean hasProductID(String productID)
	{
		for (int i = 0; i < deviceProductIDs.size(); i++)
			if (productID.equalsIgnoreCase(deviceProductIDs.get(i)))
				return true;
		return false;
	}
}
