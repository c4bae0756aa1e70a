/*
 * Plain holder for an initial menu tile's look: a caption, normal and pressed icon URLs and
 * caption colours, plus a second set of the same icons and colours. Every field is a string, the
 * colours included, and initialize, which the constructor calls, sets all nine back to null so an
 * instance can be reused.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilMenuInitMenu
{
	/**
	 * Key name strings, one per field below; this class does not read them itself.
	 */
	public static final String KEY_MENU_INIT_MENU_ICON_URL			= "KeyMenuInitMenuIconURL";
	public static final String KEY_MENU_INIT_MENU_ICON_PRESSED_URL	= "KeyMenuInitMenuIconPressedURL";
	public static final String KEY_MENU_INIT_MENU_CAPTION			= "KeyMenuInitMenuCaption";
	public static final String KEY_MENU_INIT_MENU_CAPTION_COLOR	= "KeyMenuInitMenuCaptionColor";
	public static final String KEY_MENU_INIT_MENU_CAPTION_PRESSED_COLOR =
														"KeyMenuInitMenuCaptionPressedColor";
	public static final String KEY_MENU_INIT_MENU_ICON_SECOND_URL	= "KeyMenuInitMenuIconSecondURL";
	public static final String KEY_MENU_INIT_MENU_ICON_SECOND_PRESSED_URL
														= "KeyMenuInitMenuIconSecondPressedURL";
	public static final String KEY_MENU_INIT_MENU_CAPTION_SECOND_COLOR =
														"KeyMenuInitMenuCaptionSecondColor";
	public static final String KEY_MENU_INIT_MENU_CAPTION_SECOND_PRESSED_COLOR =
														"KeyMenuInitMenuCaptionSecondPressedColor";

	public String iconURL;
	public String iconPressedURL;
	public String iconSecondURL;
	public String iconSecondPressedURL;
	public String caption;
	/**
	 * Colours are kept as strings and are not parsed here.
	 */
	public String captionColor;
	public String captionPressedColor;
	public String captionSecondColor;
	public String captionSecondPressedColor;

	public SenaUtilMenuInitMenu()
	{
		initialize();
	}

	public void initialize()
	{
		iconURL					= null;
		iconPressedURL			= null;
		iconSecondURL			= null;
		iconSecondPressedURL	= null;
		caption					= null;
		captionColor			= null;
		captionPressedColor		= null;
		captionSecondColor		= null;
		captionSecondPressedColor= null;
	}
}
