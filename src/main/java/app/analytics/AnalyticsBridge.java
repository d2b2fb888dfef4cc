/*
 * Bridges Crashlytics breadcrumbs and event logging to the Firebase Analytics connector, which may
 * arrive only after construction. Until it arrives, events go to the placeholder logger and
 * breadcrumb handlers are queued in pendingListeners. When the requester delivers the connector,
 * onConnectorAvailable registers a listener, replays the queued handlers into a new receiver and
 * swaps both volatile fields under the object lock. The lambdas from getEventListener and
 * getConnectorListener read the current fields on every call, so callers keep working across the
 * swap.
 */
package app.analytics;

import app.async.Supplier;
import app.async.ValueRequester;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;

import com.google.firebase.crashlytics.internal.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AnalyticsBridge {
    private final ValueRequester<AnalyticsConnector> analyticsProvider;
    private volatile BreadcrumbSource analyticsListener;
    /**
     * Handlers added while the placeholder source is in place, guarded by this object's lock and
     * replayed into the real receiver once registration succeeds; entries are never removed.
     */
    private final List<BreadcrumbHandler> pendingListeners;
    private volatile AnalyticsEventLogger eventLogger;

    /**
     * Starts with a DisabledBreadcrumbSource and an UnavailableAnalyticsEventLogger, which stay in
     * place until the connector is delivered and a listener is registered.
     */
    public AnalyticsBridge(ValueRequester<AnalyticsConnector> analyticsProvider) {

        this(analyticsProvider, new DisabledBreadcrumbSource(), new UnavailableAnalyticsEventLogger());

    }

    /**
     * The requester calls onConnectorAvailable with a supplier once the connector can be obtained;
     * when that happens is up to the ValueRequester.
     */
    private void subscribeToConnector() {
        this.analyticsProvider.request(this::onConnectorAvailable);
    }

    private void logEvent(String name, Bundle extras) {
        this.eventLogger.logEvent(name, extras);
    }

    private void registerListener(BreadcrumbHandler listener) {

        // synchronizes access to pendingListeners
        synchronized (this) {

            // Both this check and the swap in onConnectorAvailable hold the same lock, so a
            // handler added before the swap is queued and replayed, and one added after it goes
            // straight to the new receiver.
            if (this.analyticsListener instanceof DisabledBreadcrumbSource) {
                this.pendingListeners.add(listener);
            }

            this.analyticsListener.registerBreadcrumbHandler(listener);

        }

    }

    private void onConnectorAvailable(Supplier<AnalyticsConnector> analyticsConnectorSupplier) {

        Logger.getLogger().d("AnalyticsConnector now available.");

        AnalyticsConnector analyticsConnector = analyticsConnectorSupplier.get();

        CrashlyticsOriginAnalyticsEventLogger analyticsConnectorEventLogger = new CrashlyticsOriginAnalyticsEventLogger(analyticsConnector);

        CrashlyticsAnalyticsListener crashlyticsAnalyticsListener = new CrashlyticsAnalyticsListener();

        // A null handle means neither origin accepted the listener; the placeholders then stay,
        // and queued handlers are never replayed.
        if(registerCrashlyticsListener(analyticsConnector, crashlyticsAnalyticsListener) != null) {

            Logger.getLogger().d("Registered Firebase Analytics listener.");

            BreadcrumbAnalyticsEventReceiver firebaseCrashlyticsEventListener = new BreadcrumbAnalyticsEventReceiver();

            // Limits the origin logger to 500 ms; this object becomes both the event logger and
            // the receiver for events of the "clx" origin.
            BlockingAnalyticsEventLogger firebaseCrashlyticsTimeoutListener = new BlockingAnalyticsEventLogger(analyticsConnectorEventLogger, 500, TimeUnit.MILLISECONDS);

            // synchronizes access to pendingListeners
            synchronized (this) {

                // Replaying inside the lock stops registerListener from adding a handler between
                // the replay and the field swap.
                for(BreadcrumbHandler pendingListener : pendingListeners) {

                    firebaseCrashlyticsEventListener.registerBreadcrumbHandler(pendingListener);

                }

                crashlyticsAnalyticsListener.setEventListener(firebaseCrashlyticsEventListener);

                crashlyticsAnalyticsListener.setTimeoutListener(firebaseCrashlyticsTimeoutListener);

                this.analyticsListener = firebaseCrashlyticsEventListener;

                this.eventLogger = firebaseCrashlyticsTimeoutListener;

            }

        } else {
            Logger.getLogger().w("Could not register Firebase Analytics listener; a listener is already registered.");
        }

    }

    /**
     * Tries the "clx" origin first, then "crash", and returns the handle from whichever succeeds,
     * or null if both return null.
     */
    private static AnalyticsConnector.AnalyticsConnectorHandle registerCrashlyticsListener(AnalyticsConnector analyticsConnector, CrashlyticsAnalyticsListener crashlyticsAnalyticsListener) {

        //try the Crashlytics origin first.
        AnalyticsConnector.AnalyticsConnectorHandle listenerRegistration = analyticsConnector.registerAnalyticsConnectorListener("clx", crashlyticsAnalyticsListener);

        if(listenerRegistration == null) {
            Logger.getLogger().d("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            //fall back to the legacy origin.
            listenerRegistration = analyticsConnector.registerAnalyticsConnectorListener("crash", crashlyticsAnalyticsListener);
            if(listenerRegistration != null) {
                Logger.getLogger().w("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
            }
        }

        return listenerRegistration;

    }

    /**
     * Returns a method reference rather than the current logger, so the caller's object follows
     * later swaps.
     */
    public AnalyticsEventLogger getEventListener() {
        return this::logEvent;
    }

    public BreadcrumbSource getConnectorListener() {
        return this::registerListener;
    }

    public AnalyticsBridge(ValueRequester<AnalyticsConnector> analyticsProvider, BreadcrumbSource subscribedListener, AnalyticsEventLogger logger) {

        this.analyticsProvider = analyticsProvider;

        this.analyticsListener = subscribedListener;

        this.pendingListeners = new ArrayList<>();

        this.eventLogger = logger;

        subscribeToConnector();

    }

}
