/*
 * Every instance starts as inAppContent with Unknown display mode and type, an empty category and
 * a zero creation date. The bitmap is transient, so it is left out when the object is serialized.
 */
package com.melvarel.sdk;

import android.graphics.Bitmap;


/**
 * An in-app content of a category (zone), shown by the app where it chooses.
 */
public class SMInAppContent extends BaseMessage {
    public enum DisplayMode {
        Unknown,
        Fixed,
        Popup
    }

    public String category = "";
    public long creationDate = 0;
    public boolean hasBeenSeen = false;
    public DisplayMode displayMode = DisplayMode.Unknown;
    public SMContentType type = SMContentType.Unknown;
    transient Bitmap imageBitmap;

    public SMInAppContent() {
        logicalType = LogicalType.inAppContent;
    }
}
