/*
 * Reads both XML resources with a pull parser and acts only on start tags. The most recent parent
 * object is kept in a local, so each child tag attaches to the parent read just before it.
 * readDevices appends to the lists in data without clearing them, so each call adds another full
 * set. readDeviceSettings clears the device's lists, fills objects by reflection through setFields
 * for the matching deviceSetting only, and then derives each category's items from its values.
 * Each parser is closed in a finally block, even when a tag throws.
 */
package com.cyteno.senautilplus.data;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.cyteno.senautilplus.R;

import java.lang.reflect.Field;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the supported devices' configuration that ships in res/xml: the menus, product keys and
 * devices at start (configuration.xml, attributes named by the classes' KEY_* constants), and the
 * chosen device's settings (device_settings.xml, attributes named as the fields they set).
 */
public class SenaUtilConfiguration {
    /**
     * Child tags attach to the latest device or deviceMenu. A productID, deviceMenu, groupable or
     * groupableType before any device, or a menuType before any deviceMenu, throws
     * NullPointerException, which propagates after the parser closes.
     */
    public static void readDevices(SenaUtilData data, Resources resources) throws Exception {
        XmlResourceParser parser = resources.getXml(R.xml.configuration);
        SenaUtilSenaDevice device = null;
        SenaUtilSenaDeviceMenu deviceMenu = null;
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if (tag.equals("configuration")) {
                    // Defaults to 0 when the attribute is missing, like every getAttributeIntValue
                    // call here.
                    data.versionXML = parser.getAttributeIntValue(null, SenaUtilData.KEY_VERSION_XML, 0);
                } else if (tag.equals("menu")) {
                    SenaUtilMenu menu = new SenaUtilMenu();
                    menu.id = parser.getAttributeValue(null, SenaUtilMenu.KEY_MENU_ID);
                    menu.name = parser.getAttributeValue(null, SenaUtilMenu.KEY_MENU_NAME);
                    menu.shortName = parser.getAttributeValue(null, SenaUtilMenu.KEY_MENU_SHORT_NAME);
                    menu.type = parser.getAttributeIntValue(null, SenaUtilMenu.KEY_MENU_TYPE, SenaUtilMenu.SUP_MENU_TYPE_NONE);
                    menu.needBluetoothConnection = parser.getAttributeIntValue(null, SenaUtilMenu.KEY_MENU_NEED_BLUETOOTH_CONNECTION,
                            SenaUtilMenu.SUP_MENU_NEED_BLUETOOTH_CONNECTION_TRUE);
                    data.menus.add(menu);
                } else if (tag.equals("productKey")) {
                    SenaUtilProductKey productKey = new SenaUtilProductKey();
                    productKey.id = parser.getAttributeValue(null, SenaUtilProductKey.KEY_PRODUCT_KEY_ID);
                    // -1 marks a product key without a userPSKey attribute.
                    productKey.userPSKey = parser.getAttributeIntValue(null, SenaUtilProductKey.KEY_PRODUCT_KEY_USER_PS_KEY, -1);
                    productKey.valueLength = parser.getAttributeIntValue(null, SenaUtilProductKey.KEY_PRODUCT_KEY_VALUE_LENGTH, 0);
                    data.productKeys.add(productKey);
                } else if (tag.equals("device")) {
                    // Stays the current device for the following child tags until the next device
                    // tag.
                    device = new SenaUtilSenaDevice();
                    device.deviceID = parser.getAttributeValue(null, SenaUtilSenaDevice.KEY_SENA_DEVICE_DEVICE_ID);
                    device.deviceName = parser.getAttributeValue(null, SenaUtilSenaDevice.KEY_SENA_DEVICE_DEVICE_NAME);
                    device.deviceShow = parser.getAttributeIntValue(null, SenaUtilSenaDevice.KEY_SENA_DEVICE_DEVICE_SHOW,
                            SenaUtilSenaDevice.SUP_SENA_DEVICE_MENU_ENABLED);
                    device.deviceProductKey = parser.getAttributeIntValue(null, SenaUtilSenaDevice.KEY_SENA_DEVICE_DEVICE_PRODUCT_KEY, 0);
                    // Fills the device's existing latestVersion object in place.
                    readVersion(parser, device.latestVersion, SenaUtilSenaDevice.KEY_SENA_DEVICE_LATEST_VERSION_MAJOR,
                            SenaUtilSenaDevice.KEY_SENA_DEVICE_LATEST_VERSION_MINOR, SenaUtilSenaDevice.KEY_SENA_DEVICE_LATEST_VERSION_SECONDARY_TYPE,
                            SenaUtilSenaDevice.KEY_SENA_DEVICE_LATEST_VERSION_SECONDARY);
                    data.senaDevices.add(device);
                } else if (tag.equals("productID")) {
                    // One device can list several product IDs, one tag each.
                    device.deviceProductIDs.add(parser.getAttributeValue(null, SenaUtilSenaDevice.KEY_SENA_DEVICE_DEVICE_PRODUCT_ID));
                } else if (tag.equals("deviceMenu")) {
                    deviceMenu = new SenaUtilSenaDeviceMenu();
                    deviceMenu.indexMenus = parser.getAttributeIntValue(null, SenaUtilSenaDeviceMenu.KEY_SENA_DEVICE_MENU_INDEX_MENUS, -1);
                    deviceMenu.basicType = parser.getAttributeIntValue(null, SenaUtilSenaDeviceMenu.KEY_SENA_DEVICE_MENU_TYPE, 0);
                    deviceMenu.basicURL = parser.getAttributeValue(null, SenaUtilSenaDeviceMenu.KEY_SENA_DEVICE_MENU_BASIC_URL);
                    device.deviceMenus.add(deviceMenu);
                } else if (tag.equals("menuType")) {
                    SenaUtilSenaDeviceMenuType menuType = new SenaUtilSenaDeviceMenuType();
                    readVersion(parser, menuType.deviceMenuVersion, SenaUtilSenaDeviceMenuType.KEY_SENA_DEVICE_MENU_TYPE_VERSION_MAJOR,
                            SenaUtilSenaDeviceMenuType.KEY_SENA_DEVICE_MENU_TYPE_VERSION_MINOR,
                            SenaUtilSenaDeviceMenuType.KEY_SENA_DEVICE_MENU_TYPE_VERSION_SECONDARY_TYPE,
                            SenaUtilSenaDeviceMenuType.KEY_SENA_DEVICE_MENU_TYPE_VERSION_SECONDARY);
                    menuType.deviceMenuType = parser.getAttributeIntValue(null, SenaUtilSenaDeviceMenuType.KEY_SENA_DEVICE_MENU_TYPE_TYPE, 0);
                    // Added to the most recent deviceMenu, whichever device it was read under.
                    deviceMenu.types.add(menuType);
                } else if (tag.equals("groupable")) {
                    device.groupable.basicType = parser.getAttributeIntValue(null, SenaUtilSenaDeviceGroupable.KEY_SENA_DEVICE_GROUPABLE_BASIC_TYPE, 0);
                } else if (tag.equals("groupableType")) {
                    SenaUtilSenaDeviceGroupableType groupableType = new SenaUtilSenaDeviceGroupableType();
                    readVersion(parser, groupableType.deviceGroupableTypeVersion, SenaUtilSenaDeviceGroupableType.KEY_SENA_DEVICE_GROUPABLE_TYPE_VERSION_MAJOR,
                            SenaUtilSenaDeviceGroupableType.KEY_SENA_DEVICE_GROUPABLE_TYPE_VERSION_MINOR,
                            SenaUtilSenaDeviceGroupableType.KEY_SENA_DEVICE_GROUPABLE_TYPE_VERSION_SECONDARY_TYPE,
                            SenaUtilSenaDeviceGroupableType.KEY_SENA_DEVICE_GROUPABLE_TYPE_VERSION_SECONDARY);
                    groupableType.deviceGroupableType = parser.getAttributeIntValue(null, SenaUtilSenaDeviceGroupableType.KEY_SENA_DEVICE_GROUPABLE_TYPE_TYPE, 0);
                    device.groupable.types.add(groupableType);
                }
            }
        } finally {
            parser.close();
        }
    }

    /**
     * Sets the four parts on the given object in place; each missing attribute gives 0.
     */
    private static void readVersion(XmlResourceParser parser, SenaUtilSenaDeviceVersion version, String major, String minor,
                                    String secondaryType, String secondary) {
        version.versionMajor = parser.getAttributeIntValue(null, major, 0);
        version.versionMinor = parser.getAttributeIntValue(null, minor, 0);
        version.versionSecondaryType = parser.getAttributeIntValue(null, secondaryType, 0);
        version.versionSecondary = parser.getAttributeIntValue(null, secondary, 0);
    }

    /**
     * Replaces the setting categories, status category, operations and actions in data with the
     * device's; its values start at 0 until the device is read.
     */
    public static void readDeviceSettings(SenaUtilData data, Resources resources, String deviceID) throws Exception {
        // The lists are cleared before parsing, so a device with no entries leaves them empty
        // rather than keeping the previous device's settings.
        data.deviceSettingCategories.clear();
        data.deviceSettingCategoryStatus.initialize(data);
        data.deviceSettingOperations.clear();
        data.deviceSettingActions.clear();
        XmlResourceParser parser = resources.getXml(R.xml.device_settings);
        // True only between the start and end of a deviceSetting whose deviceID matches. Several
        // matching blocks would all be merged.
        boolean found = false;
        SenaUtilDeviceSettingCategory category = null;
        SenaUtilDeviceSettingItem item = null;
        SenaUtilDeviceSettingConstraint constraintOwner = null;
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Checked before the start-tag filter below, which would otherwise skip the end
                // tag and leave found set.
                if (event == XmlPullParser.END_TAG && parser.getName().equals("deviceSetting")) {
                    found = false;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if (tag.equals("deviceSetting")) {
                    // A deviceSetting without a deviceID attribute never matches, because
                    // equals(null) is false.
                    found = deviceID.equals(parser.getAttributeValue(null, "deviceID"));
                } else if (!found) {
                    continue;
                } else if (tag.equals("category")) {
                    category = new SenaUtilDeviceSettingCategory(data);
                    setFields(parser, category);
                    data.deviceSettingCategories.add(category);
                } else if (tag.equals("status")) {
                    // Later value and item tags go into the shared status category until the next
                    // category tag.
                    category = data.deviceSettingCategoryStatus;
                } else if (tag.equals("value")) {
                    // Added to whichever category came last. A value before any category or status
                    // throws NullPointerException.
                    category.values.add(new SenaUtilDeviceSettingValue(parser.getAttributeIntValue(null, "userPSKey", -1),
                            parser.getAttributeIntValue(null, "length", 0)));
                } else if (tag.equals("item")) {
                    item = new SenaUtilDeviceSettingItem(category);
                    setFields(parser, item);
                    category.items.add(item);
                    // A constraint tag that follows applies to this item.
                    constraintOwner = item.constraint;
                } else if (tag.equals("referenceValue")) {
                    SenaUtilDeviceSettingReferenceValue referenceValue = new SenaUtilDeviceSettingReferenceValue();
                    setFields(parser, referenceValue);
                    // Goes to the latest item, even when a category tag came after it.
                    item.referenceValues.add(referenceValue);
                } else if (tag.equals("child")) {
                    // The index defaults to -1.
                    item.children.add(parser.getAttributeIntValue(null, "index", -1));
                } else if (tag.equals("constraint")) {
                    // Sets fields on the constraint of whichever item or operation came last.
                    setFields(parser, constraintOwner);
                } else if (tag.equals("operation")) {
                    SenaUtilDeviceSettingOperation operation = new SenaUtilDeviceSettingOperation();
                    setFields(parser, operation);
                    data.deviceSettingOperations.add(operation);
                    // From here, a constraint tag applies to this operation.
                    constraintOwner = operation.constraint;
                } else if (tag.equals("action")) {
                    SenaUtilDeviceSettingAction action = new SenaUtilDeviceSettingAction();
                    setFields(parser, action);
                    // Kept in file order; action indexes from getActionIndexFromOperationIndex
                    // refer to this order.
                    data.deviceSettingActions.add(action);
                }
            }
        } finally {
            parser.close();
        }
        data.deviceSettingCategoryStatus.setItemsFromValues();
        for (SenaUtilDeviceSettingCategory settingCategory : data.deviceSettingCategories) {
            settingCategory.setItemsFromValues();
        }
    }

    /**
     * Sets each public int or String field of target that an attribute names.
     */
    private static void setFields(XmlResourceParser parser, Object target) throws Exception {
        // Each attribute must name a public field, else getField throws NoSuchFieldException. For
        // example, index="3" sets an int field to 3 through Integer.valueOf, and a non-decimal
        // text throws NumberFormatException. A field that is neither int nor String gets the
        // String, which field.set rejects.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            Field field = target.getClass().getField(parser.getAttributeName(i));
            String value = parser.getAttributeValue(i);
            field.set(target, field.getType() == int.class ? Integer.valueOf(value) : value);
        }
    }
}
