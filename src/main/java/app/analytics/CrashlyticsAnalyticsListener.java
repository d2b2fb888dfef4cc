package app.analytics;

import connector.AnalyticsConnector;

import android.os.Bundle;

import logging.Logger;

import events.EventReceiver;

import java.util.Locale;

/**
 * Sends events whose params carry origin "clx" to the timeout listener and all others to the event
 * listener; until a setter runs, events are dropped.
 */
class CrashlyticsAnalyticsListener implements AnalyticsConnector.Listener {

    private EventReceiver eventListener;

    private EventReceiver timeoutListener;

    private static void dispatchEvent(EventReceiver eventHandler, String name, Bundle params) {
        if (eventHandler == null) {
            return;
        }

        eventHandler.onEvent(name, params);
    }

    private void routeEvent(String name, Bundle params) {
        // Origin "clx" marks events that came from this app's own logging, so they complete the
        // blocking logger's wait rather than becoming breadcrumbs.
        EventReceiver eventHandler = "clx".equals(params.getString("_o")) ? this.timeoutListener : this.eventListener;

        dispatchEvent(eventHandler, name, params);
    }

    @Override
    public void onMessage(int id, Bundle data) {
        Logger.getLogger().verbose(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, data));

        // Messages with no data or no "name" are ignored; missing params become an empty Bundle so
        // routing never sees null.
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

    public void setEventListener(EventReceiver eventListener) {
        this.eventListener = eventListener;
    }

    public void setTimeoutListener(EventReceiver timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

}
