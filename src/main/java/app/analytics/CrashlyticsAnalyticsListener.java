/*
 * Receives analytics connector messages, pulls out the event name and params, and forwards each
 * event to one of two receivers chosen by the params' "_o" value. AnalyticsBridge sets both
 * receivers after registering; until then, events are dropped.
 */
package app.analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.Logger;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import java.util.Locale;

class CrashlyticsAnalyticsListener implements AnalyticsConnector.AnalyticsConnectorListener {

    private AnalyticsEventReceiver eventListener;

    private AnalyticsEventReceiver timeoutListener;

    private static void dispatchEvent(AnalyticsEventReceiver eventHandler, String name, Bundle params) {
        if (eventHandler == null) {
            return;
        }

        eventHandler.onEvent(name, params);
    }

    private void routeEvent(String name, Bundle params) {
        // An "_o" equal to "clx" selects the timeout listener; any other value, including a
        // missing one, selects the event listener.
        AnalyticsEventReceiver eventHandler = "clx".equals(params.getString("_o")) ? this.timeoutListener : this.eventListener;

        dispatchEvent(eventHandler, name, params);
    }

    @Override
    public void onMessageTriggered(int id, Bundle data) {
        Logger.getLogger().v(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, data));

        // Messages with no data or no "name" are logged and ignored; missing params become an
        // empty Bundle so routeEvent can read "_o" without a null check.
        if (data == null) {
            return;
        }

        String name = data.getString("name");
        if (name != null) {
            Bundle params = data.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }

            this.routeEvent(name, params);

        }

    }

    public void setEventListener(AnalyticsEventReceiver eventListener) {
        this.eventListener = eventListener;
    }

    public void setTimeoutListener(AnalyticsEventReceiver timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

}
