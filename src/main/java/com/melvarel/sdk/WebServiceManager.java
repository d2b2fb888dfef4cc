/*
 * Builds every request from SMManager's url and keys on one network thread. sendEvent either
 * caches an event or queues post, which builds the JSON body and hands it to call.
 * sendPendingEvents replays the event cache, and the GET requests fetch the in-app messages and
 * the encryption key. call returns its success as a boolean, which decides caching, and reports to
 * the callback separately on the main thread.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK's calls to the marketing server (SMManager.webServiceUrl): events (SetInfo gives the
 * device its id), the device's in-app messages and the key of encrypted pushes. Calls run in the
 * background; callbacks are told on the main thread. An event that can't be sent is kept in the
 * event cache and sent again with the pending events.
 */
class WebServiceManager {
    /**
     * One thread runs every request in the order queued, so events are posted one after another in
     * sending order.
     */
    private static final Executor NETWORK = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Until the first SetInfo gave the device its id, other events wait in the event cache; they
     * are sent with the pending events once the id is known.
     */
    void sendEvent(Context context, SMEvent event) {
        final Context appContext = context.getApplicationContext();
        // Only a SetInfo flagged first may go out before the device id exists; a later SetInfo is
        // cached like the rest.
        boolean firstSetInfo = event instanceof SMEventSetInfo && ((SMEventSetInfo) event).isFirst;
        // Unset, SMUniqueID reads empty, so a ButtonClicked event sent at that point goes to the
        // cache and waits for sendPendingEvents.
        if (!firstSetInfo && SMManager.getInstance().getStorageManager().getStringPreference(appContext, "SMUniqueID").isEmpty()) {
            SMManager.getInstance().getCacheManager().addEvent(appContext, event);
            return;
        }
        // keepOnFailure is true here, so a failed event other than SetInfo is added to the cache.
        NETWORK.execute(() -> post(appContext, event, true));
    }

    /**
     * Sends the cached events, in their order, once the device has its id; each one sent leaves
     * the cache.
     */
    void sendPendingEvents(Context context) {
        final Context appContext = context.getApplicationContext();
        // Without an id nothing is sent and the cache stays as it is.
        if (SMManager.getInstance().getStorageManager().getStringPreference(appContext, "SMUniqueID").isEmpty()) {
            return;
        }
        NETWORK.execute(() -> {
            CacheManager cache = SMManager.getInstance().getCacheManager();
            for (SMEvent event : cache.getEvents()) {
                // keepOnFailure is false because the event is already cached; a failed one stays
                // there for the next run.
                if (post(appContext, event, false)) {
                    cache.removeEvent(appContext, event);
                }
            }
        });
    }

    void requestEncryptionKey(Context context, SMCallback callback) {
        // Needs no device id, only the client id in the query.
        NETWORK.execute(() -> call("GET", "/encryptionkey?clientId=" + SMManager.clientId, null, callback));
    }

    void getInAppMessages(Context context, SMCallback callback) {
        // The id is read on the calling thread when the call is queued.
        String deviceId = SMManager.getInstance().getStorageManager().getStringPreference(context, "SMUniqueID");
        NETWORK.execute(() -> call("GET", "/devices/" + deviceId + "/inappmessages", null, callback));
    }

    /**
     * Fetches the in-app messages when the app comes to the foreground.
     */
    void syncOnAppForeground(Context context) {
        // The time is stamped before the refresh is asked for.
        SMManager.lastSyncTime = System.currentTimeMillis();
        SMManager.getInstance().getInAppMessageManager().refresh(context);
    }

    private boolean post(Context context, SMEvent event, boolean keepOnFailure) {
        boolean sent = false;
        try {
            StorageManager storage = SMManager.getInstance().getStorageManager();
            JSONObject body = new JSONObject();
            body.put("clientId", SMManager.clientId);
            // Read at send time, so a cached event carries the id known when it finally goes out.
            body.put("deviceId", storage.getStringPreference(context, "SMUniqueID"));
            body.put("action", event.action.name());
            JSONObject data = new JSONObject();
            if (event.Data != null) {
                for (Map.Entry<String, String> entry : event.Data.entrySet()) data.put(entry.getKey(), entry.getValue());
            }
            // Stored values are put after the event's data, so they replace equal keys; unset ones
            // are sent as empty strings.
            if (event.action == SMEventActionEnum.SetInfo) {
                for (String key : new String[] { "RegistrationID", "NotificationEnabled", "InAppMessageEnabled", "SMExternalId", "SMCountry", "language", "app_version" }) {
                    data.put(key, storage.getStringPreference(context, key));
                }
            }
            body.put("data", data);
            sent = call("POST", "/events", body.toString(), event.callback);
            // SetInfo is never cached, and replayed events aren't added a second time.
            if (!sent && keepOnFailure && event.action != SMEventActionEnum.SetInfo) {
                SMManager.getInstance().getCacheManager().addEvent(context, event);
            }
        }
        catch (Exception e) {
            // A failure while building the body is only logged; the event counts as not sent and
            // isn't cached.
            SMLog.e("SM_SDK", "An error occurred while sending an event", e);
        }
        return sent;
    }

    /**
     * Runs on the network thread; tells the callback on the main thread.
     */
    private boolean call(String method, String path, String body, SMCallback callback) {
        // Stays 0 when the failure comes before a response code, for example with no connection or
        // a timeout.
        int status = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(SMManager.webServiceUrl + path).openConnection();
            connection.setRequestMethod(method);
            // 10000 ms, so each phase gives up after 10 seconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Exactly one of the two key headers is sent.
            if (SMManager.usesApiKey) {
                connection.setRequestProperty("X-Api-Key", SMManager.apiKey);
            } else {
                connection.setRequestProperty("X-Private-Key", SMManager.privateKey);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            status = connection.getResponseCode();
            // Any status outside 200..299 goes to the catch; a 404 reaches onError(404,
            // IllegalStateException).
            if (status < 200 || status >= 300) {
                throw new IllegalStateException("The marketing server answered " + status);
            }
            String answer;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                answer = bytes.toString("UTF-8");
            }
            // Posted, not run, so call returns true before the callback runs.
            if (callback != null) MAIN.post(() -> callback.onSuccess(answer));
            return true;
        }
        catch (Exception e) {
            SMLog.e("SM_SDK", "The call to the marketing server failed: " + path, e);
            final int code = status;
            if (callback != null) MAIN.post(() -> callback.onError(code, e));
            return false;
        }
    }
}
