/*
 * Maps the link actions a message button can carry to fixed integer ids, for both Gson and code.
 * Gson reads each constant either from its numeric string or from its name, and a lower-case
 * spelling is also accepted where the name has a capital. fromInteger and getValue convert between
 * a constant and its id in the two directions.
 */
package com.melvarel.sdk;

import com.google.gson.annotations.SerializedName;

/** List of possible action for a link (button) */
public enum SMLinkAction {

    @SerializedName(value = "0", alternate = "simple")
    simple(0),

    @SerializedName(value = "1", alternate = "phone")
    phone(1),

    @SerializedName(value = "2", alternate = "sms")
    sms(2),

    @SerializedName(value = "3", alternate = "mail")
    mail(3),

    @SerializedName(value = "4", alternate = "url")
    url(4),

    @SerializedName(value = "5", alternate = {"externalApp","externalapp"})
    externalApp(5),

    @SerializedName(value = "6", alternate = { "rateApp","rateapp"})
    rateApp(6),

    @SerializedName(value = "7", alternate = { "broadcastEvent", "broadcastevent" })
    broadcastEvent(7),

    @SerializedName(value = "11", alternate = "passbook")
    passbook(11),

    @SerializedName(value = "13", alternate = { "deepLink","deeplink" })
    deeplink(13);

    private final int id;

    SMLinkAction(int id) {
        this.id = id;
    }

    /**
     * Returns the constant whose id equals value, or null for any id without one; the ids skip 8
     * to 10 and 12, so fromInteger(12) gives null while fromInteger(13) gives deeplink.
     */
    public static SMLinkAction fromInteger(int value) {
        switch (value) {
            case 0:
                return simple;
            case 1:
                return phone;
            case 2:
                return sms;
            case 3:
                return mail;
            case 4:
                return url;
            case 5:
                return externalApp;
            case 6:
                return rateApp;
            case 7:
                return broadcastEvent;
            case 11:
                return passbook;
            case 13:
                return deeplink;
        }
        return null;
    }

    public int getValue() {
        return id;
    }
}
