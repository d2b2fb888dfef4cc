/*
 * Declares a suspending contract that turns a URL string into a Bitmap.
 */
package app.imageloading

import android.graphics.Bitmap

interface BitmapLoader {
    suspend fun loadBitmap(url: String): Bitmap
}
