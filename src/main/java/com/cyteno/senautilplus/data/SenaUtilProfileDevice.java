/*
 * A device remembered under a profile email: its Bluetooth address, its name and a caseSent flag.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilProfileDevice
{
	public static final String KEY_PROFILE_DEVICE_BD_ADDRESS	= "KeyProfileDeviceBDAddress";
	public static final String KEY_PROFILE_DEVICE_NAME			= "KeyProfileDeviceName";
	/**
	 * Key name strings for the three fields; this class does not read them.
	 */
	public static final String KEY_PROFILE_DEVICE_CASE_SENT	= "KeyProfileDeviceCaseSent";

	public String	deviceBDAddress;
	public String	deviceName;
	/**
	 * Both shorter constructors and initialize leave this false; only the three-argument
	 * constructor sets it.
	 */
	public boolean	caseSent;

	public SenaUtilProfileDevice()
	{
		initialize();
	}
	
	public SenaUtilProfileDevice(String deviceBDAddress, String deviceName)
	{
		this.deviceBDAddress	= deviceBDAddress;
		this.deviceName			= deviceName;
		this.caseSent			= false;
	}
	
	public SenaUtilProfileDevice(String deviceBDAddress, String deviceName, boolean caseSent)
	{
		this.deviceBDAddress	= deviceBDAddress;
		this.deviceName			= deviceName;
		this.caseSent			= caseSent;
	}
	
	public void initialize()
	{
		deviceBDAddress	= null;
		deviceName		= null;
		caseSent		= false;
	}
}
