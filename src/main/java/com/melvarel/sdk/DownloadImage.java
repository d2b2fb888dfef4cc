/*
 * execute opens the URL on a new single-thread executor and decodes the stream with BitmapFactory.
 * It then posts the result to the main looper, so AfterDownload always runs on the UI thread.
 */
package com.melvarel.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executors;

/**
 * Downloads a push's picture in the background and hands it on on the main thread.
 */
class DownloadImage {
    void execute(String url, AfterDownload afterDownload) {
        Executors.newSingleThreadExecutor().execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            catch (Exception e) {
                SMLog.e("SM_SDK", "The image could not be downloaded", e);
            }
            // When the download fails, bitmap stays null and the callback still runs, with null; a
            // stream that can't be decoded also yields null.
            final Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> afterDownload.onAfterDownload(result));
        });
    }
}
