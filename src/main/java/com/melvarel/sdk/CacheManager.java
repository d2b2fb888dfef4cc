/*
 * Keeps in-memory caches of in-app messages keyed by id, in-app contents grouped by category,
 * events and the last notification bundle, and persists them through StorageManager as files or
 * preferences. Caches load either all at once through loadAllCaches or one by one through the
 * async loaders. The async loaders track loaded and loading flags, hold callbacks until data
 * arrives and merge anything added in the meantime. Saves write a copy of the live collection, and
 * the message and event saves do nothing before their cache is loaded. Expired in-app messages are
 * dropped by the clear policy when a clear is due.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

class CacheManager {
    /**
     * Keyed by message id; replaced wholesale when the stored cache is loaded.
     */
    HashMap<String, SMInAppMessage> inAppMessagesCache = new HashMap<>();
    /**
     * Keyed by content category; addInAppContents keeps each list newest first.
     */
    HashMap<String, ArrayList<SMInAppContent>> inAppContentCache = new HashMap<>();
    /**
     * Copy-on-write, so iterating the events does not throw when another thread adds or removes
     * one.
     */
    CopyOnWriteArrayList<SMEvent> eventsCache = new CopyOnWriteArrayList<>();
    ConcurrentLinkedQueue<SMEvent> eventQueue = new ConcurrentLinkedQueue<>();
    /**
     * Callbacks waiting for the async in-app content load; set to null once that load has run
     * them.
     */
    ArrayList<GlobalCallback> inAppContentCallbacks = new ArrayList<>();
    /**
     * Same as inAppContentCallbacks, for the in-app message load.
     */
    ArrayList<GlobalCallback> inAppMessageCallbacks = new ArrayList<>();
    /**
     * Decided once in the constructor from SMManager settings by resolveClearPolicy.
     */
    SMClearCache clearPolicy;
    Bundle notificationBundle;
    /**
     * A loaded flag means the stored cache has been read into memory. A loading flag means an
     * async read is in progress, so a second call only queues its callback.
     */
    boolean inAppMessagesLoaded = false;
    boolean inAppMessagesLoading = false;
    boolean inAppContentLoaded = false;
    boolean inAppContentLoading = false;
    boolean eventsLoaded = false;
    boolean notificationLoaded = false;
    private StorageManager storageManager;
    /**
     * Bundle keys copied to and from preferences when the notification bundle is saved or read.
     */
    private final String[] NOTIFICATION_PROPERTIES = new String[] { "aps",
                                                                    "btn",
                                                                    "mainAction",
                                                                    "pushMedia",
                                                                    "pushType",
                                                                    "sm" };

    CacheManager() {
        this.initClearPolicy();
    }

    private CopyOnWriteArrayList<SMEvent> convertArrayListToCopyOnWriteArrayList(final ArrayList<SMEvent> arrayList) {
        return new CopyOnWriteArrayList<>(arrayList);
    }

    /**
     * Wraps each stored InternalInAppMessage in an SMInAppMessage under the same id.
     */
    private HashMap<String, SMInAppMessage> convertInternalInAppMessagesToSMInAppMessages(final HashMap<String, InternalInAppMessage> internalInAppMessages) {
        final HashMap<String, SMInAppMessage> smInAppMessages = new HashMap<>();

        for (String messageId : internalInAppMessages.keySet()) {
            smInAppMessages.put(messageId, new SMInAppMessage(internalInAppMessages.get(messageId)));
        }

        return smInAppMessages;
    }

    void initClearPolicy() {
        this.clearPolicy = this.resolveClearPolicy();
    }

    /**
     * A clear is due when no clear time was ever saved or more than 86400000 ms (24 hours) have
     * passed. For example, a stored 1000 and a current time of 86401001 differ by 86400001, so a
     * clear is due.
     */
    boolean isClearDue(final Context context) {
        final String previousClearTimeString = this.getStorageManager().getStringPreference(context, "SMLastClearTime");

        return TextUtils.isEmpty(previousClearTimeString) || getCurrentTime() - Long.parseLong(previousClearTimeString) > 86400000L;
    }

    /**
     * Reads every cache synchronously and replaces the in-memory ones outright, unlike the async
     * loaders, which merge items added while loading.
     */
    void loadAllCaches(final Context context) {
        SMLog.i("SM_SDK", "All cache loading...");

        // Creates the storage manager if it does not exist yet; the return value is not needed
        // here.
        this.getStorageManager();

        this.inAppMessagesCache = this.readCache(context, HashMap.class, "SMInAppMessagesCache");
        this.inAppMessagesLoaded = true;
        this.inAppContentCache = this.readCache(context, HashMap.class, "SMInAppContentCache");
        this.inAppContentLoaded = true;
        this.eventsCache = this.readCache(context, CopyOnWriteArrayList.class, "SMEventsCache");
        this.eventsLoaded = true;

        // A failure here leaves no notification bundle but still marks it loaded, so later
        // loadNotificationCache calls do not retry.
        try {
            this.notificationBundle = this.readNotificationBundle(context);
        }
        catch (Exception e) {
            this.notificationBundle = null;
            SMLog.e("SM_SDK", "An error occurred while reading the cache", e);
        }

        this.notificationLoaded = true;
        SMLog.i("SM_SDK", "All cache loaded");

        if (this.isClearDue(context)) {
            this.clearExpiredInAppMessages(context);
        }
    }

    /**
     * A read or conversion failure, or a null result, yields a fresh empty instance from
     * cacheType's no-argument constructor. Null is returned only if that constructor fails too.
     */
    @SuppressWarnings("unchecked")
    <T> T readCache(final Context context, final Class<T> cacheType, final String cacheKey) {
        T cache = null;
        try {
            final Object readObject = this.getStorageManager().readFile(context, cacheKey);
            cache = (T) this.convertCachedObject(readObject, cacheKey);
        }
        catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while reading the cache", e);
        }

        if (cache == null) {
            try {
                cache = cacheType.newInstance();
            }
            catch (Exception e) {
                SMLog.e("SM_SDK", "An error occurred while instantiating a cache object", e);
            }
        }

        return cache;
    }

    void removeEvent(final Context context, final SMEvent eventToRemove) {
        this.eventsCache.remove(eventToRemove);
        this.saveEvents(context);
    }

    /**
     * Returns the bundle already held, if any. Otherwise it reads the stored keys and treats an
     * empty "aps" value as no stored notification, returning null. The result is not assigned to
     * the field here.
     */
    Bundle readNotificationBundle(final Context context) {
        if (this.notificationBundle == null) {
            final StorageManager storageManager = this.getStorageManager();
            final Bundle storedBundle = storageManager.getPreferenceBundle(context, NOTIFICATION_PROPERTIES);

            final String apsString = storedBundle.getString("aps");

            return apsString.equals("") ? null : storedBundle;
        }

        return notificationBundle;
    }

    void saveEvents(final Context context) {
        try {
            if (eventsLoaded) {
                // Written as a plain ArrayList copy, which convertCachedObject turns back into a
                // CopyOnWriteArrayList on read. Skipped until the events are loaded, so a partial
                // in-memory list does not replace the stored events.
                this.getStorageManager().writeFile(context, "SMEventsCache", new ArrayList<>(eventsCache));
            }
        }
        catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while writing the cache", e);
        }
    }

    void saveInAppContentCache(final Context context) {
        try {
            // Unlike the message and event saves, this writes whether or not the stored content
            // has been loaded.
            this.getStorageManager().writeFile(context, "SMInAppContentCache", new HashMap<>(inAppContentCache));
        }
        catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while writing the cache", e);
        }
    }

    void saveInAppMessagesCache(final Context context) {
        try {
            // Writing before the message cache has loaded would overwrite the stored messages.
            if (inAppMessagesLoaded) {
                this.getStorageManager().writeFile(context, "SMInAppMessagesCache", new HashMap<>(inAppMessagesCache));
            }
        }
        catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while writing the cache", e);
        }
    }

    void saveNotificationBundle(final Context context, final Bundle notificationBundle) {
        // The in-memory bundle is updated even if writing it to preferences fails.
        this.notificationBundle = notificationBundle;

        try {
            final StorageManager storageManager = this.getStorageManager();
            storageManager.savePreferencesFromBundle(context, this.notificationBundle, NOTIFICATION_PROPERTIES);
        }
        catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while writing the cache", e);
        }
    }

    /**
     * Adapts a deserialized object to the cache type. A stored events ArrayList becomes a
     * CopyOnWriteArrayList. A message map whose first value is not an SMInAppMessage is taken to
     * hold InternalInAppMessage values and is rewrapped. A null or empty map, and any other key,
     * pass through unchanged.
     */
    @SuppressWarnings("unchecked")
    Object convertCachedObject(final Object cachedObject, final String cacheKey) {
        Object convertedCachedObject = cachedObject;

        if (cacheKey.equals("SMEventsCache") && convertedCachedObject instanceof ArrayList) {
            convertedCachedObject = this.convertArrayListToCopyOnWriteArrayList((ArrayList<SMEvent>) convertedCachedObject);
        }
        else if (cacheKey.equals("SMInAppMessagesCache")) {
            final HashMap<?, ?> castedCachedObject = (HashMap<?, ?>) convertedCachedObject;

            if (castedCachedObject != null && !castedCachedObject.isEmpty() && !(castedCachedObject.get(castedCachedObject.keySet().toArray()[0]) instanceof SMInAppMessage)) {
                convertedCachedObject = this.convertInternalInAppMessagesToSMInAppMessages((HashMap<String, InternalInAppMessage>) convertedCachedObject);
            }
        }

        return convertedCachedObject;
    }

    void addEvent(final Context context, final SMEvent event) {
        this.eventsCache.add(event);
        this.saveEvents(context);
    }

    void addInAppContents(final ArrayList<SMInAppContent> inAppContents) {
        // A null list changes nothing; contents already cached are appended again rather than
        // replaced.
        if (inAppContents != null) {
            for (SMInAppContent inAppContent : inAppContents) {
                if (!inAppContentCache.containsKey(inAppContent.category)) {
                    inAppContentCache.put(inAppContent.category, new ArrayList<>());
                }

                inAppContentCache.get(inAppContent.category).add(inAppContent);
            }

            // Newest contents first
            for (Map.Entry<String, ArrayList<SMInAppContent>> entry : inAppContentCache.entrySet()) {
                // Sorts by descending creationDate: when c1 is newer than c2 the comparator
                // returns -1, so c1 goes first. Equal dates keep their relative order because
                // Collections.sort is stable.
                Collections.sort(entry.getValue(), (c1, c2) -> {
                    if (c1.creationDate > c2.creationDate) {
                        return -1;
                    }

                    return c1.creationDate == c2.creationDate ? 0 : 1;
                });
            }
        }
    }

    void addInAppMessage(final Context context, final SMInAppMessage inAppMessage) {
        // Under the None policy, messages are neither cached nor saved.
        if (this.clearPolicy != SMClearCache.None) {
            // Stamps the current time and replaces any entry with the same id, including that
            // entry's read and deleted state.
            inAppMessage.cacheTime = this.getCurrentTime();
            inAppMessagesCache.put(inAppMessage.id, inAppMessage);
            this.saveInAppMessagesCache(context);
        }
    }

    void addInAppMessages(final Context context, final ArrayList<SMInAppMessage> newInAppMessages) {
        if (this.clearPolicy != SMClearCache.None) {
            final long currentTime = this.getCurrentTime();

            // A message already cached keeps its original cache time and its read and deleted
            // flags, so refetching it neither resets its expiry nor marks it unread. New ids get
            // the current time.
            for (SMInAppMessage newInAppMessage : newInAppMessages) {
                if (inAppMessagesCache.containsKey(newInAppMessage.id)) {
                    final SMInAppMessage existingInAppMessage = inAppMessagesCache.get(newInAppMessage.id);

                    newInAppMessage.cacheTime = Objects.requireNonNull(existingInAppMessage).cacheTime;
                    newInAppMessage.isRead = existingInAppMessage.isRead;
                    newInAppMessage.isDeleted = existingInAppMessage.isDeleted;
                }
                else {
                    newInAppMessage.cacheTime = currentTime;
                }

                inAppMessagesCache.put(newInAppMessage.id, newInAppMessage);
            }

            this.saveInAppMessagesCache(context);
        }
    }

    @SuppressWarnings("unchecked")
    void loadEventCacheAsync(final Context context, final GlobalCallback callback) {
        // This loader has no loading flag, so several reads may run at once. The first completion
        // sets eventsLoaded; later completions only call their callback.
        if (!eventsLoaded) {
            SMLog.i("SM_SDK", "Loading event cache...");

            loadSingleCacheAsync(context, CopyOnWriteArrayList.class, "SMEventsCache", data -> {
                // A load that finishes after another one already completed keeps the cache as is.
                if (eventsLoaded) {
                    if (callback != null) {
                        callback.onAfterProcess(null);
                    }

                    return;
                }

                // Events added before the stored list arrived are appended after it. For example,
                // 3 stored events and 2 added in the meantime give 5, with the stored ones first.
                if (eventsCache.isEmpty()) {
                    eventsCache = (CopyOnWriteArrayList<SMEvent>) data;
                    SMLog.d("SM_SDK", "Cache finished loading (" + eventsCache.size() + "), no event sent in the meantime");
                }
                else {
                    final CopyOnWriteArrayList<SMEvent> eventsSentDuringLoading = eventsCache;
                    eventsCache = (CopyOnWriteArrayList<SMEvent>) data;
                    SMLog.d("SM_SDK", "Cache finished loading (" + eventsCache.size() + "), " + eventsSentDuringLoading.size() + " event(s) sent in the meantime");

                    eventsCache.addAll(eventsSentDuringLoading);
                    SMLog.d("SM_SDK", "Total events in cache: " + eventsCache.size());
                }

                eventsLoaded = true;
                SMLog.i("SM_SDK", "Event cache loaded");

                if (callback != null) {
                    callback.onAfterProcess(null);
                }
            });
        }
        else if (callback != null) {
            callback.onAfterProcess(null);
        }
    }

    @SuppressWarnings("unchecked")
    void loadInAppContentCacheAsync(final Context context, final GlobalCallback callback) {
        if (!this.inAppContentLoaded && !inAppContentLoading) {
            inAppContentLoading = true;

            if (callback != null) {
                inAppContentCallbacks.add(callback);
            }

            SMLog.i("SM_SDK", "Loading In-App content cache...");
            this.loadSingleCacheAsync(context, HashMap.class, "SMInAppContentCache", data -> {
                // Stored content is taken only if nothing was added in memory in the meantime;
                // otherwise the in-memory content stays and the stored map is discarded.
                if (inAppContentCache.isEmpty()) {
                    inAppContentCache = (HashMap<String, ArrayList<SMInAppContent>>) data;
                }

                inAppContentLoading = false;
                inAppContentLoaded = true;
                SMLog.i("SM_SDK", "In-App content cache loaded");

                // Each queued callback runs even if an earlier one throws; the exception is only
                // logged.
                for (GlobalCallback subscribedCallback : inAppContentCallbacks) {
                    try {
                        subscribedCallback.onAfterProcess(null);
                    }
                    catch (Exception e) {
                        SMLog.e("SM_SDK", "Error while executing callback", e);
                    }
                }

                inAppContentCallbacks = null;
            });
        }
        else if (!this.inAppContentLoaded && callback != null) {
            inAppContentCallbacks.add(callback);
        }
        else if (this.inAppContentLoaded && callback != null) {
            callback.onAfterProcess(null);
        }
    }

    @SuppressWarnings("unchecked")
    void loadInAppMessageCacheAsync(final Context context, final GlobalCallback callback) {
        if (!this.inAppMessagesLoaded && !this.inAppMessagesLoading) {
            this.inAppMessagesLoading = true;

            if (callback != null) {
                inAppMessageCallbacks.add(callback);
            }

            SMLog.i("SM_SDK", "Loading In-App message cache...");
            this.loadSingleCacheAsync(context, HashMap.class, "SMInAppMessagesCache", data -> {
                final HashMap<String, SMInAppMessage> messagesAddedDuringLoading = inAppMessagesCache;
                // The loaded flag is set before merging because saveInAppMessagesCache writes only
                // once inAppMessagesLoaded is true.
                inAppMessagesCache = (HashMap<String, SMInAppMessage>) data;
                inAppMessagesLoaded = true;
                inAppMessagesLoading = false;

                // Messages added while loading are merged into the loaded ones, keeping stored state.
                if (!messagesAddedDuringLoading.isEmpty()) {
                    // Replayed through addInAppMessages, so messages also found in storage keep
                    // their stored cache time and read and deleted flags, and the merged map is
                    // saved.
                    addInAppMessages(context, new ArrayList<>(messagesAddedDuringLoading.values()));
                }
                SMLog.i("SM_SDK", "In-App message cache loaded");

                if (isClearDue(context)) {
                    clearExpiredInAppMessages(context);
                }

                for (GlobalCallback subscribedCallback : inAppMessageCallbacks) {
                    try {
                        subscribedCallback.onAfterProcess(null);
                    }
                    catch (Exception e) {
                        SMLog.e("SM_SDK", "Error while executing callback", e);
                    }
                }

                inAppMessageCallbacks = null;
            });
        }
        else if (!this.inAppMessagesLoaded && callback != null) {
            inAppMessageCallbacks.add(callback);
        }
        else if (this.inAppMessagesLoaded && callback != null) {
            callback.onAfterProcess(null);
        }
    }

    /**
     * Reads synchronously despite taking a callback; the callback runs right away whether or not
     * the cache was already loaded.
     */
    void loadNotificationCache(final Context context, final GlobalCallback callback) {
        if (!this.notificationLoaded) {
            SMLog.i("SM_SDK", "Loading notification cache...");
            this.notificationBundle = this.readNotificationBundle(context);
            this.notificationLoaded = true;
            SMLog.i("SM_SDK", "Notification cache loaded");

            if (callback != null) {
                callback.onAfterProcess(null);
            }
        }
        else if (callback != null) {
            callback.onAfterProcess(null);
        }
    }

    /**
     * Converts the stored object and passes it to the callback, or passes a new empty cacheType
     * instance when there is none. If that instance cannot be created, the callback is not called.
     */
    @SuppressWarnings("unchecked")
    <T> void loadSingleCacheAsync(final Context context, final Class<T> cacheType, final String cacheKey, final GlobalCallback callback) {
        final StorageManager storageManager = this.getStorageManager();

        try {
            storageManager.readFileAsync(context, cacheKey, data -> {
                data = convertCachedObject(data, cacheKey);
                T cache = null;

                if (data != null) {
                    cache = (T) data;
                }

                if (cache == null) {
                    try {
                        cache = cacheType.newInstance();
                        callback.onAfterProcess(cache);
                    }
                    catch (Exception e) {
                        SMLog.e("SM_SDK", "An error occurred while instantiating a cache object", e);
                    }
                }
                else {
                    callback.onAfterProcess(cache);
                }
            });
        }
        catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while reading the cache", e);
        }
    }

    void clearEvents(final Context context) {
        // Clears the live list and writes the now empty list, provided the events have loaded.
        this.eventsCache.clear();
        this.saveEvents(context);
    }

    void clearInAppContentCache() {
        // Only replaces the in-memory map; the stored file and the loaded flag are untouched.
        this.inAppContentCache = new HashMap<>();
    }

    void clearExpiredInAppMessages(final Context context) {
        final long currentTime = this.getCurrentTime();
        long expirationPeriod = 0;

        switch (this.clearPolicy) {
            case Day:
                expirationPeriod = 86400000L;
                break;
            case Week:
                expirationPeriod = 604800000L;
                break;
            case Month:
                expirationPeriod = 2592000000L;
                break;
            case Quarter:
                expirationPeriod = 7776000000L;
                break;
            case None:
                break;
        }

        // Day, Week, Month and Quarter mean 1, 7, 30 and 90 days in milliseconds. Under None the
        // threshold is 0, so a message without an expiration date is removed only if its cache
        // time is below 0.
        long expirationThreshold = expirationPeriod > 0 ? currentTime - expirationPeriod : 0;
        boolean modified = false;
        final Iterator<Map.Entry<String, SMInAppMessage>> iterator = inAppMessagesCache.entrySet().iterator();

        while (iterator.hasNext()) {
            final SMInAppMessage inAppMessage = iterator.next().getValue();

            // && binds tighter than ||. A message with a past explicit expiration date is removed
            // under any policy; one with expirationDate 0 is removed when it was cached before the
            // threshold. For example, under Week at current time 1000000000000 the threshold is
            // 999395200000, so a message cached at 999000000000 with no expiration date is
            // removed.
            if (inAppMessage.expirationDate > 0 && inAppMessage.expirationDate < currentTime || inAppMessage.expirationDate == 0 && inAppMessage.cacheTime < expirationThreshold) {
                iterator.remove();
                modified = true;
            }
        }

        if (modified) {
            this.saveInAppMessagesCache(context);
        }

        // The clear time is saved even when nothing was removed, so isClearDue stays false for the
        // next 24 hours.
        this.getStorageManager().savePreference(context, "SMLastClearTime", String.valueOf(currentTime));
    }

    /**
     * Keyed by campaign id; when several contents share a campaign, the last one iterated wins.
     */
    HashMap<String, Bitmap> getInAppContentBitmaps() {
        final HashMap<String, Bitmap> bitmaps = new HashMap<>();

        for (Map.Entry<String, ArrayList<SMInAppContent>> entry : this.inAppContentCache.entrySet()) {
            for (SMInAppContent inAppContent : entry.getValue()) {
                if (inAppContent.imageBitmap != null) {
                    bitmaps.put(inAppContent.campaignId, inAppContent.imageBitmap);
                }
            }
        }

        return bitmaps;
    }

    CopyOnWriteArrayList<SMEvent> getEvents() {
        return this.eventsCache;
    }

    SMInAppMessage getInAppMessage(final String id) {
        return inAppMessagesCache.get(id);
    }

    ArrayList<SMInAppContent> getInAppContents(final String category) {
        // Returns the cached list itself for a known category, so changes to it alter the cache.
        // An unknown category gets a new empty list that is not stored.
        return inAppContentCache.containsKey(category) ? inAppContentCache.get(category) : (new ArrayList<>());
    }

    /**
     * Returns a new list, so adding to or removing from it leaves the cache unchanged, while the
     * message objects themselves are shared.
     */
    ArrayList<SMInAppMessage> getInAppMessages() {
        return new ArrayList<>(inAppMessagesCache.values());
    }

    SMClearCache resolveClearPolicy() {
        // Auto becomes Week when in-app messages are enabled and Day otherwise; any other mode is
        // used as is.
        if (SMManager.clearCacheMode == SMClearCache.Auto) {
            if (SMManager.inAppMessagesEnabled) {
                return SMClearCache.Week;
            }

            return SMClearCache.Day;
        }

        return SMManager.clearCacheMode;
    }

    Bundle getNotificationBundle() {
        return this.notificationBundle;
    }

    StorageManager getStorageManager() {
        if (this.storageManager == null) {
            this.storageManager = new StorageManager();
        }

        return this.storageManager;
    }

    /**
     * Every cache stamp and expiry check in this class takes its time from here.
     */
    long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
