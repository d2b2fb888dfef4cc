/*
 * Runs the in-app message cycle through the cache and storage managers of SMManager.
 * onAppForeground either refreshes, when isRefreshDue reports that the interval has passed, or
 * shows the next cached message. A refresh stores its time, fetches messages from the web service,
 * adds them to the cache and then shows the next one on the current activity. Read, seen and
 * deleted flags are set on the cached objects and persisted by saving the cache.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The device's in-app messages: fetched from the marketing server once the device has its id and
 * again when the app comes to the foreground after the refresh interval, kept in the cache, and
 * the next unread one shown in the SDK's dialog while an activity of the app is started.
 */
class InAppMessageManager {
    /**
     * Preference key for the time of the last refresh, stored as a string of epoch milliseconds.
     */
    private static final String LAST_REFRESH_KEY = "SMLastInAppMessageRefresh";

    CacheManager getCacheManager() {
        return SMManager.getInstance().getCacheManager();
    }

    StorageManager getStorageManager() {
        return SMManager.getInstance().getStorageManager();
    }

    void onAppForeground(Activity activity) {
        if (!SMManager.inAppMessagesEnabled) {
            return;
        }
        if (isRefreshDue(activity)) {
            refresh(activity.getApplicationContext());
        } else {
            displayNextMessage(activity);
        }
    }

    boolean isRefreshDue(Context context) {
        long interval;
        if (SMManager.inAppMessageRefreshType == SMInAppRefreshType.Minutely) {
            interval = 60000L;
        } else if (SMManager.inAppMessageRefreshType == SMInAppRefreshType.Hourly) {
            interval = 3600000L;
        } else if (SMManager.inAppMessageRefreshType == SMInAppRefreshType.Daily) {
            interval = 86400000L;
        } else {
            // Any other refresh type never triggers a refresh here, so onAppForeground only shows
            // the next cached message.
            return false;
        }
        String lastRefresh = getStorageManager().getStringPreference(context, LAST_REFRESH_KEY);
        // No stored time means a refresh is due at once. For example, with Hourly a refresh stored
        // 3,600,001 ms ago is due, while one stored exactly 3,600,000 ms ago is not.
        return lastRefresh.isEmpty() || System.currentTimeMillis() - Long.parseLong(lastRefresh) > interval;
    }

    /**
     * Nothing is fetched before the first SetInfo gave the device its id: its answer refreshes.
     */
    void refresh(final Context context) {
        if (!SMManager.inAppMessagesEnabled || getStorageManager().getStringPreference(context, "SMUniqueID").isEmpty()) {
            return;
        }
        // The time is stored before the request is sent, so a request that fails still counts as a
        // refresh until the interval passes again.
        getStorageManager().savePreference(context, LAST_REFRESH_KEY, String.valueOf(System.currentTimeMillis()));
        SMManager.getInstance().getWebServiceManager().getInAppMessages(context, new SMCallback() {
            @Override
            public void onSuccess(String object) {
                // Gson gives null for an empty body. Each server message is prepared, so its base
                // fields are set before it is wrapped.
                InternalInAppMessage[] received = new Gson().fromJson(object, InternalInAppMessage[].class);
                ArrayList<SMInAppMessage> messages = new ArrayList<>();
                if (received != null) {
                    for (InternalInAppMessage message : received) {
                        messages.add(new SMInAppMessage(message.prepare()));
                    }
                }
                // The batch goes to the cache through addInAppMessages; an empty answer adds an
                // empty list.
                getCacheManager().addInAppMessages(context, messages);
                Activity current = SMManager.getInstance().getApplicationStateHandler().getCurrentActivity();
                // With no current activity nothing is shown now, and the messages stay cached
                // until a later onAppForeground shows them.
                if (current != null) {
                    displayNextMessage(current);
                }
            }

            @Override
            public void onError(int errorCode, Exception exception) {
                SMLog.e("SM_SDK", "The In-App messages could not be fetched", exception);
            }
        });
    }

    /**
     * The newest message not yet read or deleted.
     */
    void displayNextMessage(Activity activity) {
        SMInAppMessage next = null;
        for (SMInAppMessage message : getCacheManager().getInAppMessages()) {
            // Only a strictly later creationDate replaces the pick, so among equal dates the first
            // one in cache order is kept.
            if (!message.isRead && !message.isDeleted && (next == null || message.creationDate > next.creationDate)) {
                next = message;
            }
        }
        if (next != null) {
            displayMessage(next.id, activity);
        }
    }

    void displayMessage(String id, Activity activity) {
        SMInAppMessage message = getCacheManager().getInAppMessage(id);
        if (message == null) {
            SMLog.d("SM_SDK", "No In-App message " + id);
            return;
        }
        SMDialogKt.openDialog(message.toInternalMessage());
        SMManager.getInstance().setInAppMessageAsSeen(message);
    }

    void setAsSeen(Context context, SMInAppMessage inAppMessage) {
        setRead(context, inAppMessage, true);
    }

    void setAsUnseen(Context context, SMInAppMessage inAppMessage) {
        setRead(context, inAppMessage, false);
    }

    private void setRead(Context context, SMInAppMessage inAppMessage, boolean read) {
        // Sets the flags on the given object and, separately, on the cached entry with the same
        // id, since the two need not be the same object. The cache is saved only when that entry
        // exists.
        inAppMessage.hasBeenSeen = read;
        inAppMessage.isRead = read;
        SMInAppMessage cached = getCacheManager().getInAppMessage(inAppMessage.id);
        if (cached != null) {
            cached.hasBeenSeen = read;
            cached.isRead = read;
            getCacheManager().saveInAppMessagesCache(context);
        }
    }

    void deleteMessage(Context context, String messageId) {
        deleteMessages(context, new String[] { messageId });
    }

    void deleteMessages(Context context, String[] messageIds) {
        for (String messageId : messageIds) {
            SMInAppMessage cached = getCacheManager().getInAppMessage(messageId);
            if (cached != null) {
                // Unknown ids are skipped. Messages are only flagged as deleted, not removed, and
                // the cache is saved once for the whole batch.
                cached.isDeleted = true;
            }
        }
        getCacheManager().saveInAppMessagesCache(context);
    }

    void getMessages(Context context, GlobalCallback callback) {
        getCacheManager().loadInAppMessageCacheAsync(context, result -> {
            ArrayList<SMInAppMessage> messages = new ArrayList<>();
            for (SMInAppMessage message : getCacheManager().getInAppMessages()) {
                if (!message.isDeleted) {
                    // hasBeenSeen is overwritten with isRead on each message returned, so the two
                    // flags agree for the caller.
                    message.hasBeenSeen = message.isRead;
                    messages.add(message);
                }
            }
            callback.onAfterProcess(messages);
        });
    }
}
