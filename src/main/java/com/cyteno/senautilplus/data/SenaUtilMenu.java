/*
 * Describes one entry of the utility's menu: its string id, display names, numeric type and
 * whether it needs a Bluetooth connection, with icon lookup by id. The string ids and the numeric
 * types are two separate code sets: getDrawable switches on id, while the static helpers
 * isQuickStartGuide and isManual check type inside a list. Fields are public and reset by
 * initialize, which the constructor calls, so a fresh entry has no id and counts as needing a
 * connection until a caller fills it in.
 */
package com.cyteno.senautilplus.data;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.cyteno.senautilplus.R;

import java.util.ArrayList;

public class SenaUtilMenu
{
	/**
	 * Key name strings for menu attributes; nothing in this class reads them.
	 */
	public static final String KEY_MENU_ID					= "KeyMenuID";
	public static final String KEY_MENU_NAME				= "KeyMenuName";
	public static final String KEY_MENU_SHORT_NAME			= "KeyMenuShortName";
	public static final String KEY_MENU_TYPE				= "KeyMenuType";
	public static final String KEY_MENU_CATEGORY_ICON_URL	= "KeyMenuCategoryIconURL";
	public static final String KEY_MENU_CATEGORY_ICON_PRESSED_URL
															= "KeyMenuCategoryIconPressedURL";
	public static final String KEY_MENU_NEED_BLUETOOTH_CONNECTION
															= "KeyMenuNeedBluetoothConnection";

	/**
	 * Id values matched by getDrawable; SUP_MENU_ID_SPM has no branch there, so it gets null.
	 */
	public static final String SUP_MENU_ID_REMOTE_CONTROL	= "remoteControl";
	public static final String SUP_MENU_ID_INTERCOM_SETTING= "intercomSetting";
	public static final String SUP_MENU_ID_PAIRING_LIST	= "pairingList";
	public static final String SUP_MENU_ID_DEVICE_SETTING	= "deviceSetting";
	public static final String SUP_MENU_ID_VOLUME_SETTING	= "volumeSetting";
	public static final String SUP_MENU_ID_CRADLE_SETTING	= "cradleSetting";
	public static final String SUP_MENU_ID_CABLE_SETTING	= "cableSetting";
	public static final String SUP_MENU_ID_QUICK_GUIDE		= "quickGuide";
	public static final String SUP_MENU_ID_MANUAL			= "manual";
	public static final String SUP_MENU_ID_FIRMWARE_UPDATE	= "firmwareUpdate";
	public static final String SUP_MENU_ID_ABOUT			= "about";
	public static final String SUP_MENU_ID_SPM				= "spm";

	/**
	 * Type codes stored in type; the numbering does not follow the id order above, since cable
	 * setting is 11 while cradle setting is 6.
	 */
	public static final int	SUP_MENU_TYPE_NONE					= 0;
	public static final int	SUP_MENU_TYPE_REMOTE_CONTROL		= 1;
	public static final int	SUP_MENU_TYPE_INTERCOM_SETTING		= 2;
	public static final int	SUP_MENU_TYPE_PAIRING_LIST			= 3;
	public static final int	SUP_MENU_TYPE_DEVICE_SETTING		= 4;
	public static final int	SUP_MENU_TYPE_VOLUME_SETTING		= 5;
	public static final int	SUP_MENU_TYPE_CRADLE_SETTING		= 6;
	public static final int	SUP_MENU_TYPE_QUICK_GUIDE			= 7;
	public static final int	SUP_MENU_TYPE_MANUAL				= 8;
	public static final int	SUP_MENU_TYPE_FIRMWARE_UPDATE		= 9;
	public static final int	SUP_MENU_TYPE_ABOUT					= 10;
	public static final int	SUP_MENU_TYPE_CABLE_SETTING			= 11;
	public static final int	SUP_MENU_TYPE_SPM					= 12;

	/**
	 * Values for needBluetoothConnection, which is kept as an int flag rather than a boolean.
	 */
	public static final int	SUP_MENU_NEED_BLUETOOTH_CONNECTION_FALSE	= 0;
	public static final int	SUP_MENU_NEED_BLUETOOTH_CONNECTION_TRUE		= 1;

	public String	id;
	public String	name;
	public String	shortName;
	public int		type;
	public int		needBluetoothConnection;

	/**
	 * Returns false instead of throwing when index is -1 or past the end, so callers can pass an
	 * unset selection; menus itself must not be null. Example: with three menus, index 3 gives
	 * false.
	 */
	static boolean isQuickStartGuide(ArrayList<SenaUtilMenu> menus,
			int index)
	{
		return (index > -1 && index < menus.size() &&
				menus.get(index).type == SUP_MENU_TYPE_QUICK_GUIDE);
	}

	/**
	 * Same bounds rule as isQuickStartGuide, testing for the manual type instead.
	 */
	static boolean isManual(ArrayList<SenaUtilMenu> menus, int index)
	{
		return (index > -1 && index < menus.size() &&
				menus.get(index).type == SUP_MENU_TYPE_MANUAL);
	}

	public SenaUtilMenu()
	{
		initialize();
	}

	/**
	 * Defaults to needing a connection, so an entry whose flag is never set is treated as
	 * requiring Bluetooth.
	 */
	public void initialize()
	{
		id				= null;
		name			= null;
		shortName		= null;
		type			= SUP_MENU_TYPE_NONE;
		needBluetoothConnection = SUP_MENU_NEED_BLUETOOTH_CONNECTION_TRUE;
	}

	/**
	 * Picks the normal or pressed icon by comparing id with the SUP_MENU_ID constants in turn; id
	 * must be set, since a null id throws NullPointerException at the first equals. Cradle and
	 * cable setting share one icon pair.
	 */
	public Drawable getDrawable(Context context, boolean pressed)
	{
		if (id.equals(SUP_MENU_ID_REMOTE_CONTROL))
			return pressed ? context.getResources().getDrawable(
								R.drawable.ic_menu_remote_control_pressed)
						: context.getResources().getDrawable(
								R.drawable.ic_menu_remote_control);
		else if (id.equals(SUP_MENU_ID_INTERCOM_SETTING))
			return pressed ? context.getResources().getDrawable(
								R.drawable.ic_menu_intercom_setting_pressed)
						: context.getResources().getDrawable(
								R.drawable.ic_menu_intercom_setting);
		else if (id.equals(SUP_MENU_ID_PAIRING_LIST))
			return pressed ? context.getResources().getDrawable(
								R.drawable.ic_menu_pairing_list_pressed)
						: context.getResources().getDrawable(
								R.drawable.ic_menu_pairing_list);
		else if (id.equals(SUP_MENU_ID_DEVICE_SETTING))
			return pressed ? context.getResources().getDrawable(
								R.drawable.ic_menu_device_setting_pressed)
						: context.getResources().getDrawable(
								R.drawable.ic_menu_device_setting);
		else if (id.equals(SUP_MENU_ID_VOLUME_SETTING))
			return pressed ? context.getResources().getDrawable(
								R.drawable.ic_menu_volume_setting_pressed)
						: context.getResources().getDrawable(
								R.drawable.ic_menu_volume_setting);
		else if (id.equals(SUP_MENU_ID_CRADLE_SETTING) ||
				 id.equals(SUP_MENU_ID_CABLE_SETTING))
			return pressed ? context.getResources().getDrawable(
								R.drawable.ic_menu_cradle_setting_pressed)
						: context.getResources().getDrawable(
								R.drawable.ic_menu_cradle_setting);
		else if (id.equals(SUP_MENU_ID_QUICK_GUIDE))
			return pressed ? context.getResources().getDrawable(
								R.drawable.ic_menu_quick_guide_pressed)
						: context.getResources().getDrawable(
								R.drawable.ic_menu_quick_guide);
		else if (id.equals(SUP_MENU_ID_MANUAL))
			return pressed ? context.getResources().getDrawable(
								R.drawable.ic_menu_manual_pressed)
						: context.getResources().getDrawable(
								R.drawable.ic_menu_manual);
		else if (id.equals(SUP_MENU_ID_FIRMWARE_UPDATE))
			return null;
		else if (id.equals(SUP_MENU_ID_ABOUT))
			return pressed ? context.getResources().getDrawable(
								R.drawable.ic_menu_about_pressed)
						: context.getResources().getDrawable(
								R.drawable.ic_menu_about);
		// Reached for the SPM id and for any unknown id; the firmware update id already returned
		// null above, so callers must handle a null drawable.
		return null;
	}
}
