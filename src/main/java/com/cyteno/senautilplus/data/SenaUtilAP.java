/*
 * Holds one access point's scan fields as public strings plus an encryption flag; initialize sets
 * encryption to true and every other field to null.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilAP {
    public String bdAddress;
    public String ssid;
    public String protocol;
    public String frequency;
    public boolean encryption;
    public String bitrates;
    public String quality;

    public SenaUtilAP() {
        initialize();
    }

    public void initialize() {
        bdAddress = null;
        ssid = null;
        protocol = null;
        frequency = null;
        encryption = true;
        bitrates = null;
        quality = null;
    }
}
