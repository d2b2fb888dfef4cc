/*
 * Callback type that DownloadImage calls on the main thread with the bitmap.
 */
package com.melvarel.sdk;

import android.graphics.Bitmap;

/**
 * Told of a downloaded image (null when the download failed).
 */
abstract class AfterDownload {
    abstract void onAfterDownload(Bitmap bitmap);
}
