/*
 * Parses, stores and orders version strings made of a major and minor number plus an optional
 * secondary part that is either a release candidate number or a patch number. initialize(String)
 * turns text into four int fields and leaves all zeros on anything it cannot parse; compare and
 * equalsWith then work only on those fields. A default or failed version is 0.0 with no secondary
 * part, which isEmpty reports.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilSenaDeviceVersion {
    /**
     * Codes stored in versionSecondaryType; compare remaps them so RC sorts lowest, then NONE,
     * then PATCH.
     */
    static public final int SUP_DEVICE_VERSION_SECONDARY_TYPE_NONE  = 0;
    static public final int SUP_DEVICE_VERSION_SECONDARY_TYPE_RC	= 1;
    static public final int SUP_DEVICE_VERSION_SECONDARY_TYPE_PATCH	= 2;
    static public final String SUP_DEVICE_VERSION_INFO_STRING_NONE  = "0.0.0.0.0";

    /**
     * versionSecondary has meaning only when versionSecondaryType is RC or PATCH; compare ignores
     * it for NONE.
     */
    public int versionMajor;
    public int versionMinor;
    public int versionSecondaryType;
    public int versionSecondary;

    public void initialize() {
        versionMajor 		= 0;
        versionMinor 		= 0;
        versionSecondaryType= 0;
        versionSecondary 	= 0;
    }

    public SenaUtilSenaDeviceVersion() {
        initialize();
    }

    public SenaUtilSenaDeviceVersion(String newVersion) {
        initialize(newVersion);
    }

    /**
     * Parses both strings and compares them including the secondary part; only the sign of the
     * result gives the order. A null on either side returns 0, so it reads as equal rather than
     * failing.
     */
    static public int compare(String v1String, String v2String) {
        if (v1String == null || v2String == null) {
            return 0;
        }

        SenaUtilSenaDeviceVersion v1 	= new SenaUtilSenaDeviceVersion(v1String);
        SenaUtilSenaDeviceVersion v2 	= new SenaUtilSenaDeviceVersion(v2String);

        return v1.compare(v2, true);
    }

    /**
     * Resets to zero first, so every early return below leaves 0.0 with no secondary part.
     * Accepted forms: 1.2 gives 1, 2, NONE, 0; 2.1.4 gives 2, 1, PATCH, 4; 1.2rc3 gives 1, 2, RC,
     * 3.
     */
    public void initialize(String newVersion) {
        initialize();

        if (newVersion == null) {
            return;
        }

        if (newVersion.length() < 1) {
            return;
        }

        String versionString	= newVersion;
        int    versionSecondaryTypeNew 	= 0;

        if (versionString.length() < 1) {
            return;
        }

        // The leading v or V is dropped before the length check, so v1.2 parses like 1.2.
        if (versionString.charAt(0) == 'v' || versionString.charAt(0) == 'V') {
            versionString   = versionString.substring(1);
        }

        // Two numbers and a dot need at least three characters, so shorter text stays at zero.
        if (versionString.length() < 3) {
            return;
        }

        char	divider			= '.';
        String  majorString;
        String  minorString;
        String  secondaryString;

        int     dividerIndex  	= versionString.indexOf(divider);

        if (dividerIndex == -1) {
            return;
        }

        // Major is everything before the first dot; the remainder holds minor and any secondary
        // part.
        majorString         = versionString.substring(0, dividerIndex);
        versionString		= versionString.substring(dividerIndex + 1);

        // "<major>.<minor>rc<n>", "<major>.<minor>.<patch>" or "<major>.<minor>"
        dividerIndex    = versionString.indexOf("rc");

        // rc is searched before a second dot, so 1.2rc3 is a release candidate; with neither,
        // secondary becomes 0.
        if (dividerIndex == -1) {
            dividerIndex  = versionString.indexOf(divider);

            if (dividerIndex == -1) {
                minorString             = versionString;
                secondaryString         = "0";
                versionSecondaryTypeNew = SUP_DEVICE_VERSION_SECONDARY_TYPE_NONE;
            }
            else {
                minorString             = versionString.substring(0, dividerIndex);
                secondaryString         = versionString.substring(dividerIndex + 1);
                versionSecondaryTypeNew = SUP_DEVICE_VERSION_SECONDARY_TYPE_PATCH;
            }
        }
        else {
            minorString			    = versionString.substring(0, dividerIndex);
            secondaryString			= versionString.substring(dividerIndex + 2);
            versionSecondaryTypeNew = SUP_DEVICE_VERSION_SECONDARY_TYPE_RC;
        }

        int       versionMajorParsed   = 0;
        int       versionMinorParsed   = 0;
        int       versionSecondaryParsed   = 0;


        try {
            versionMajorParsed    = Integer.parseInt(majorString);
            versionMinorParsed    = Integer.parseInt(minorString);
            versionSecondaryParsed    = Integer.parseInt(secondaryString);
        }
        catch (Exception e) {
            return;
        }

        versionMajor 		    = versionMajorParsed;
        versionMinor 		    = versionMinorParsed;
        versionSecondaryType    = versionSecondaryTypeNew;
        versionSecondary 		= versionSecondaryParsed;
    }

    /**
     * Copies all four fields; from must not be null.
     */
    public void copyWith(SenaUtilSenaDeviceVersion from) {
        this.versionMajor		    = from.versionMajor;
        this.versionMinor		    = from.versionMinor;
        this.versionSecondaryType 	= from.versionSecondaryType;
        this.versionSecondary		= from.versionSecondary;
    }

    /**
     * True for a default version and any text that failed to parse, but also for text that really
     * reads 0.0, which cannot be told apart.
     */
    public boolean isEmpty() {
        if (this.versionMajor == 0 && this.versionMinor == 0 && this.versionSecondaryType == 0 && this.versionSecondary == 0) {
            return true;
        }
        return false;
    }

    /**
     * Major and minor must match; secondary type and number are checked only when
     * secondaryVersionEqual is true, so 1.2rc1 and 1.2.5 are equal with false.
     */
    public boolean equalsWith(SenaUtilSenaDeviceVersion v, boolean secondaryVersionEqual) {
        if (this.versionMajor != v.versionMajor || this.versionMinor != v.versionMinor) {
            return false;
        }

        if (secondaryVersionEqual) {
            if (this.versionSecondaryType != v.versionSecondaryType || this.versionSecondary != v.versionSecondary) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a negative, zero or positive difference like a comparator: major, then minor, then,
     * only if secondaryVersionCompared, secondary type and number. With the flag false, 2.1rc1 and
     * 2.1.3 both compare equal to 2.1.
     */
    public int compare(SenaUtilSenaDeviceVersion v, boolean secondaryVersionCompared) {
        if (this.versionMajor != v.versionMajor) {
            return this.versionMajor - v.versionMajor;
        }
        if (this.versionMinor != v.versionMinor) {
            return this.versionMinor - v.versionMinor;
        }

        if (secondaryVersionCompared) {
            int selfType    = this.versionSecondaryType;
            int targetType  = v.versionSecondaryType;

            // release candidates sort before plain and patch versions
            if (selfType == SUP_DEVICE_VERSION_SECONDARY_TYPE_RC) {
                selfType    = -1;
            }

            if (targetType == SUP_DEVICE_VERSION_SECONDARY_TYPE_RC) {
                targetType = -1;
            }

            // After remapping, RC is -1, NONE 0 and PATCH 2, so 1.2rc3 vs 1.2 gives -1 and 1.2 vs
            // 1.2.1 gives -2.
            if (selfType != targetType) {
                return selfType - targetType;
            }

            // Types are equal here; NONE has no secondary number, so only RC and PATCH compare it,
            // e.g. 1.2.3 vs 1.2.5 gives -2.
            if (this.versionSecondaryType != SUP_DEVICE_VERSION_SECONDARY_TYPE_NONE) {
                if (this.versionSecondary != v.versionSecondary) {
                    return this.versionSecondary - v.versionSecondary;
                }
            }
        }
        return 0;
    }
}
