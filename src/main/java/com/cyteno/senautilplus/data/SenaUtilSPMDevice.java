/*
 * Describes one paired device entry with its address, product data and BLE and changed flags.
 * setDeviceBDAddress, which initialize and copyWith both use, upper-cases the address, and the
 * placeholder address set by initialize marks an empty slot that isEmpty detects. Equality is by
 * address alone, ignoring case.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilSPMDevice
{
	public static final String KEY_DEVICE_BDADDRESS	= "DeviceBDAddress";
	public static final String KEY_PRODUCT_CODE		= "ProductCode";
	public static final String KEY_PRODUCT_ID			= "ProductID";
	public static final String KEY_PRODUCT_NAME		= "ProductName";
	public static final String KEY_DEVICE_NAME			= "DeviceName";
	public static final String KEY_BLE					= "BLE";
	public static final String KEY_CHANGED				= "Changed";

	public String	deviceBDAddress;
	public String	productCode;
	public String	productID;
	public String	productName;
	public String	deviceName;
	public boolean	ble;
	public boolean	changed;
	
	public SenaUtilSPMDevice()
	{
		initialize();
	}
	
	public void initialize()
	{
		// Placeholder address; isEmpty compares against this same value.
		setDeviceBDAddress("000000000000");
		productCode			= null;
		productID			= null;
		productName			= null;
		deviceName			= null;
		ble					= false;
		changed				= false;
	}
	
	public boolean isEmpty()
	{
		return deviceBDAddress.equalsIgnoreCase("000000000000");
	}
	
	/**
	 * Copies every field except changed, so the receiver keeps its own changed flag.
	 */
	public void copyWith(SenaUtilSPMDevice spmDevice)
	{
		setDeviceBDAddress(spmDevice.deviceBDAddress);
		productCode			= spmDevice.productCode;
		productID			= spmDevice.productID;
		productName			= spmDevice.productName;
		deviceName			= spmDevice.deviceName;
		ble					= spmDevice.ble;
	}
	
	public void setDeviceBDAddress(String deviceBDAddress)
	{
		if (deviceBDAddress == null)
			this.deviceBDAddress	= null;
		else
			this.deviceBDAddress	= deviceBDAddress.toUpperCase();
	}
	
	/**
	 * Case-insensitive compare; this instance's address must not be null.
	 */
	public boolean equalsWith(String deviceBDAddress)
	{
		if (!(this.deviceBDAddress.equalsIgnoreCase(deviceBDAddress)))
			return false;
		return true;
	}
	
	@Override
	public boolean equals(Object o)
	{
		// o must be a SenaUtilSPMDevice; every field but the address is ignored.
		SenaUtilSPMDevice	spmDevice = (SenaUtilSPMDevice) o;
		return equalsWith(spmDevice.deviceBDAddress);
	}	
}
