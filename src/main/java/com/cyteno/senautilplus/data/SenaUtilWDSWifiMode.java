/*
 * Holds details for a device reached over Wi-Fi: IP address, SSID, current and latest version
 * strings for two components, a product ID, a language value and a security level, all cleared by
 * initialize(). Static lookups turn a product ID into a drawable or a display name, and instance
 * methods apply them to the stored ID, the drawable one falling back to the activity's selected
 * device. supportUnitLanguage and updateUnitLanguage decide on the product ID and on
 * SenaUtilSenaDeviceVersion comparisons of hsVersionCurrent and hsVersionLatest.
 */
package com.cyteno.senautilplus.data;

import android.graphics.drawable.Drawable;

import com.cyteno.senautilplus.MainActivity;
import com.cyteno.senautilplus.R;

public class SenaUtilWDSWifiMode {
    /**
     * -1 after initialize(); nothing in this class reads it.
     */
    public int 			type;

    public String   ipAddress;
    public String   ssid;

    /**
     * Version strings in the text form SenaUtilSenaDeviceVersion parses; null until set.
     */
    public String   wdsVersionCurrent;
    public String   wdsVersionLatest;

    /**
     * hsVersionCurrent and hsVersionLatest are the pair checked by supportUnitLanguage and
     * updateUnitLanguage.
     */
    public String   hsVersionCurrent;
    public String   hsVersionLatest;

    /**
     * Key for both lookup tables below, matched as exact text except the IDs ending in B, which
     * ignore case.
     */
    public String   hsProductID;

    /**
     * hsLanguage and securityLevel are 0 after initialize() and not read in this class.
     */
    public int hsLanguage;

    public int 		securityLevel;

    /**
     * Strings go to null, type to -1, the two ints to 0; the constructor calls this, so a new
     * instance starts here.
     */
    public void 	initialize() {
        type = -1;

        ipAddress = null;
        ssid 	  = null;

        wdsVersionCurrent = null;
        wdsVersionLatest  = null;

        hsVersionCurrent = null;
        hsVersionLatest  = null;

        hsProductID		 = null;

        hsLanguage       = 0;

        securityLevel = 0;
    }

    /**
     * Maps a product ID to one of four drawables through a chain of string tests, first match
     * winning. Only a few IDs pick something other than R.drawable.wds_firmware_update_30k; every
     * other listed ID, any unlisted ID and null get that same drawable from the final return. The
     * activity supplies the resources and must not be null.
     */
    public static Drawable getHSProductDrawableFromHSProductID(MainActivity activity, String hsProductID) {
        if (hsProductID != null) {

            // 4210, 421000 and 421010 select R.drawable.wds_firmware_update_20s_evo.
            if (hsProductID.equals("4210")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_20s_evo);
            }
            else if (hsProductID.equals("421000")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_20s_evo);
            }
            else if (hsProductID.equals("421010")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_20s_evo);
            }
            else if (hsProductID.equals("5530")) {
                // This branch and the ones through 3060 give the same drawable as the fallback at
                // the end.
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5510")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5570")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5580")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5610")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5611")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5612")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5620")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5621")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("6210")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("4510")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5520")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5524")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("4310")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("4330")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("4410")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("4430")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5526")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5550")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("3030")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("3040")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("3050")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("3060")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("3118")) {
                // 3118, 5710 and 5720 select R.drawable.wds_firmware_update_tufftalk_m.
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_tufftalk_m);
            }
            else if (hsProductID.equals("5710")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_tufftalk_m);
            }
            else if (hsProductID.equals("5720")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_tufftalk_m);
            }
            else if (hsProductID.equalsIgnoreCase("42100B") || hsProductID.equalsIgnoreCase("42300B")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_20s_evo);
            }
            else if (hsProductID.equalsIgnoreCase("42301B")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_20s_evo);
            }
            else if (hsProductID.equals("5532")) {
                // From here on every branch returns the 30k drawable except 3114 and 3116.
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5522")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5910")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5920")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("3110")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("3146")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("3112")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("3114")) {
                // 3114 and 3116 select R.drawable.wds_firmware_update_momentum_evo.
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_momentum_evo);
            }
            else if (hsProductID.equals("3116")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_momentum_evo);
            }
            else if (hsProductID.equals("3140")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5414")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5412")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5410")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5418")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5416")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("6018")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("6012")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("6014")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("6016")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("6026")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5623")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5622")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
            else if (hsProductID.equals("5624")) {
                return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
            }
        }
        // Reached for null, for an unlisted ID and for an ID that differs only in format, such as
        // 04210, since the numeric tests are exact.
        return activity.getResources().getDrawable(R.drawable.wds_firmware_update_30k);
    }

    /**
     * Maps a product ID to a display name using the same ID set and matching rules as the drawable
     * lookup, each ID in one chain also appearing in the other. Unlike that method it returns null
     * for a null or unlisted ID, so callers must handle null; a new product needs an entry in both
     * chains.
     */
    public static String getHSProductNameFromHSProductID(String hsProductID) {
        if (hsProductID != null) {
            if (hsProductID.equals("4210")) {
                return "20S";
            }
            else if (hsProductID.equals("421000")) {
                return "20S";
            }
            else if (hsProductID.equals("421010")) {
                // 421010 gets its own name, though it shares the 20s_evo drawable with 4210 and
                // 421000.
                return "20S EVO";
            }
            else if (hsProductID.equals("5530")) {
                // Many IDs from here share the 30k drawable yet each returns its own name, so the
                // name, not the drawable, tells them apart.
                return "10S";
            }
            else if (hsProductID.equals("5510")) {
                return "10C";
            }
            else if (hsProductID.equals("5570")) {
                return "10C EVO";
            }
            else if (hsProductID.equals("5580")) {
                return "10C Pro";
            }
            else if (hsProductID.equals("5610")) {
                return "10U GT-Air";
            }
            else if (hsProductID.equals("5611")) {
                return "10U Neotec";
            }
            else if (hsProductID.equals("5612")) {
                return "10U J-Cruise";
            }
            else if (hsProductID.equals("5620")) {
                return "10U C3/C3Pro";
            }
            else if (hsProductID.equals("5621")) {
                return "10U Arai";
            }
            else if (hsProductID.equals("6210")) {
                return "10Upad";
            }
            else if (hsProductID.equals("4510")) {
                return "SRL Neotec2";
            }
            else if (hsProductID.equals("5520")) {
                return "10R";
            }
            else if (hsProductID.equals("5524")) {
                return "Cavalry";
            }
            else if (hsProductID.equals("4310")) {
                return "Momentum";
            }
            else if (hsProductID.equals("4330")) {
                return "Momentum Pro";
            }
            else if (hsProductID.equals("4410")) {
                return "Momentum INC";
            }
            else if (hsProductID.equals("4430")) {
                return "Momentum INC Pro";
            }
            else if (hsProductID.equals("5526")) {
                return "Momentum Lite";
            }
            else if (hsProductID.equals("5550")) {
                return "Savage";
            }
            else if (hsProductID.equals("3030")) {
                return "X1";
            }
            else if (hsProductID.equals("3040")) {
                return "X1 Pro";
            }
            else if (hsProductID.equals("3050")) {
                return "R1";
            }
            else if (hsProductID.equals("3060")) {
                return "R1 Pro";
            }
            else if (hsProductID.equals("3118")) {
                return "Tufftalk M";
            }
            else if (hsProductID.equals("5710")) {
                return "Tufftalk";
            }
            else if (hsProductID.equals("5720")) {
                return "Tufftalk Lite";
            }
            else if (hsProductID.equalsIgnoreCase("42100B") || hsProductID.equalsIgnoreCase("42300B")) {
                return "Boom Audio 20S";
            }
            else if (hsProductID.equalsIgnoreCase("42301B")) {
                return "Boom Audio 20S EVO";
            }
            else if (hsProductID.equals("5532")) {
                return "Boom! Audio 10S";
            }
            else if (hsProductID.equals("5522")) {
                return "Boom! Audio N01 10R";
            }
            else if (hsProductID.equals("5910")) {
                return "KLIM Krios";
            }
            else if (hsProductID.equals("5920")) {
                return "Polaris Slingshot";
            }
            else if (hsProductID.equals("3110")) {
                return "30K";
            }
            else if (hsProductID.equals("3146")) {
                return "33i";
            }
            else if (hsProductID.equals("3112")) {
                return "Boom! Audio 30K";
            }
            else if (hsProductID.equals("3114")) {
                return "Boom! Audio N02";
            }
            else if (hsProductID.equals("3140")) {
                // 3140 and 3116 sit in the other order than in the drawable chain; the IDs are
                // distinct, so order changes no result.
                return "KCA-HX5M";
            }
            else if (hsProductID.equals("3116")) {
                return "Momentum EVO";
            }
            else if (hsProductID.equals("5414")) {
                return "SF4";
            }
            else if (hsProductID.equals("5412")) {
                return "SF2";
            }
            else if (hsProductID.equals("5410")) {
                return "SF1";
            }
            else if (hsProductID.equals("5418")) {
                return "SFR";
            }
            else if (hsProductID.equals("5416")) {
                return "LSE-01";
            }
            else if (hsProductID.equals("6018")) {
                return "B901 S";
            }
            else if (hsProductID.equals("6012")) {
                return "B901L R";
            }
            else if (hsProductID.equals("6014")) {
                return "B901 R";
            }
            else if (hsProductID.equals("6016")) {
                return "B901 K";
            }
            else if (hsProductID.equals("6026")) {
                return "B901 X";
            }
            else if (hsProductID.equals("5623")) {
                return "SC10U";
            }
            else if (hsProductID.equals("5622")) {
                return "SC1A";
            }
            else if (hsProductID.equals("5624")) {
                return "SC1S";
            }
        }
        // null for a null or unlisted ID, including 3132 and 3134, which supportUnitLanguage
        // accepts but this table lacks.
        return null;
    }

    public SenaUtilWDSWifiMode() {
        initialize();
    }

    /**
     * Uses the stored product ID; only when it is null and the activity's selected device index is
     * in range does it use that device's deviceID instead. With a null ID and no valid selection,
     * null is passed on and the fallback 30k drawable comes back.
     */
    public Drawable getHSProductDrawable(MainActivity activity) {
        if (hsProductID == null) {
            SenaUtilData data = activity.data;
            // The range check keeps an index of -1 or one past the end from throwing on get.
            if (data.deviceIndexSelected > -1 && data.deviceIndexSelected < data.senaDevices.size()) {
                return getHSProductDrawableFromHSProductID(activity,
                        data.senaDevices.get(data.deviceIndexSelected).deviceID);
            }
        }

        return getHSProductDrawableFromHSProductID(activity, hsProductID);
    }

    /**
     * Reads only the stored ID; the activity is not used and there is no fallback to the selected
     * device, so a null ID gives null.
     */
    public String getHSProductName(MainActivity activity) {
        return getHSProductNameFromHSProductID(hsProductID);
    }

    /**
     * Returns true for 3116, 3146, 3132 and 3134 whatever the version, for 3110 only when
     * hsVersionCurrent is at least 2.1, and false for any other ID.
     */
    public boolean supportUnitLanguage() {
        // A null hsProductID makes the first equals throw; the catch turns that into false.
        try {
            if (hsProductID.equals("3110")) {
                if (hsVersionCurrent != null && hsVersionCurrent.length() > 0) {
                    // Only major and minor are compared, so 2.1rc1 counts as 2.1 and passes, 2.0.9
                    // fails, and text that does not parse reads as 0.0 and fails.
                    SenaUtilSenaDeviceVersion   currentVersion      = new SenaUtilSenaDeviceVersion(hsVersionCurrent);
                    SenaUtilSenaDeviceVersion   firstSupportVersion = new SenaUtilSenaDeviceVersion("2.1");
                    if (currentVersion.compare(firstSupportVersion, false) >= 0) {
                        return true;
                    }
                }
            }
            else if (hsProductID.equals("3116")) {
                return true;
            }
            else if (hsProductID.equals("3146")) {
                return true;
            }
            else if (hsProductID.equals("3132") || hsProductID.equals("3134")) {
                return true;
            }
        }
        catch (Exception e) {

        }
        // Reached for unlisted IDs, for 3110 below 2.1 or with an empty or null current version,
        // and after a caught exception.
        return false;
    }

    /**
     * True only when supportUnitLanguage passes, both version strings are non-null, and current is
     * at or above latest under the full comparison including the secondary part. Example: current
     * 1.2.1 vs latest 1.2 gives 2, true; current 1.2rc1 vs latest 1.2 gives -1, false. Unparseable
     * strings count as 0.0, so two of them compare equal and give true.
     */
    public boolean updateUnitLanguage() {
        if (supportUnitLanguage()) {
            if (hsVersionCurrent != null && hsVersionLatest != null ) {
                // The null checks above matter here, since the static compare returns 0 for a null
                // and would count it as equal.
                if (SenaUtilSenaDeviceVersion.compare(hsVersionCurrent, hsVersionLatest) >= 0) {
                    return true;
                }

            }
        }
        return false;
    }
}
