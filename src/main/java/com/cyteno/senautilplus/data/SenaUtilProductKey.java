/*
 * Holds a product key entry and builds its query command from it.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilProductKey
{
	public static final String KEY_PRODUCT_KEY_ID			= "KeyProductKeyID";
	public static final String KEY_PRODUCT_KEY_USER_PS_KEY	= "KeyProductKeyUserPSKey";
	public static final String KEY_PRODUCT_KEY_VALUE_LENGTH= "KeyProductKeyValueLength";

	public String id;
	public int userPSKey;
	public int valueLength;

	public SenaUtilProductKey()
	{
		initialize();
	}

	public void initialize()
	{
		id				= null;
		userPSKey		= -1;
		valueLength		= 0;
	}

	public String getProductKeyCommand()
	{
		// Formats both ints in decimal; userPSKey 5 and valueLength 2 give "AT+GET,5,2", and the
		// defaults give "AT+GET,-1,0".
		return String.format("AT+GET,%d,%d", userPSKey, valueLength);
	}
}
