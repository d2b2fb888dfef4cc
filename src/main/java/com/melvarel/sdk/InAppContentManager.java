/*
 * Reads in-app contents through the CacheManager shared by SMManager. refresh reloads the cache
 * only while SMManager.inAppContentsEnabled is set. retrieveContents reloads it and answers with
 * the filtered list from getContents, and setAsSeen flags a content and saves the cache.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

/**
 * The device's in-app contents, by category, as the cache holds them. Only an app that set an
 * In-App content refresh type uses them; this app sets none, so none are fetched.
 */
class InAppContentManager {
    CacheManager getCacheManager() {
        return SMManager.getInstance().getCacheManager();
    }

    void onAppForeground(Activity activity) {
        refresh(activity.getApplicationContext());
    }

    void refresh(Context context) {
        if (!SMManager.inAppContentsEnabled) {
            return;
        }
        getCacheManager().loadInAppContentCacheAsync(context, null);
    }

    ArrayList<SMInAppContent> getContents(String zone, SMContentType contentType, int maxContent) {
        ArrayList<SMInAppContent> contents = new ArrayList<>();
        for (SMInAppContent content : getCacheManager().getInAppContents(zone)) {
            // Stops once maxContent items are taken, so a maxContent of 0 or less always gives an
            // empty list.
            if (contents.size() >= maxContent) {
                break;
            }
            // A null content type accepts every type.
            if (contentType == null || content.type == contentType) {
                contents.add(content);
            }
        }
        return contents;
    }

    void retrieveContents(Context context, String zone, SMContentType contentType, int maxContent, GlobalCallback callback) {
        getCacheManager().loadInAppContentCacheAsync(context, result -> callback.onAfterProcess(getContents(zone, contentType, maxContent)));
    }

    void setAsSeen(Context context, SMInAppContent inAppContent) {
        // Flags the object passed in, then saves the whole cache.
        inAppContent.hasBeenSeen = true;
        getCacheManager().saveInAppContentCache(context);
    }
}
