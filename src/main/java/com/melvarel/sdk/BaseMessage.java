/*
 * Base for serializable push, in-app message and in-app content messages, holding their
 * identifiers and custom data and turning server timestamps into epoch milliseconds.
 */
package com.melvarel.sdk;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

abstract class BaseMessage implements java.io.Serializable {
    enum LogicalType {
        push,
        inAppMessage,
        inAppContent
    }

    LogicalType logicalType = LogicalType.push;
    String messageId = "";
    String messageName = "";
    String campaignId = "";
    Hashtable<String, String> customData = null;

    /**
     * Tries the pattern with milliseconds first and falls back to the one without, both read as
     * UTC, and returns 0 when neither parses. DateFormat.parse reads from the start of the text
     * and ignores trailing characters, so a suffix after the last matched field does not make it
     * fail. A fixed locale keeps parsing independent of the device locale.
     */
    long parseTimestamp(final String timestamp) {
        long unixTime = 0;

        try {
            final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.UK);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = dateFormat.parse(timestamp);
            unixTime = date.getTime();
        }
        catch (Exception e) {
            final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = dateFormat.parse(timestamp);
                unixTime = date.getTime();
            }
            catch (Exception ex) {
                SMLog.e("SM_SDK", "Date could not be parsed", ex);
            }
        }

        return unixTime;
    }
}
