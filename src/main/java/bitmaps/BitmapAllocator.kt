/*
 * Each call creates a new 32-bit ARGB bitmap of the given size. It keeps no state and reuses
 * nothing.
 */
package bitmaps

import android.graphics.Bitmap

/**
 * Allocates the mutable ARGB bitmaps the blur stages draw into.
 */
class BitmapAllocator {

    fun allocate(width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
}
