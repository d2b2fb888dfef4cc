/*
 * Holds at most one bitmap and returns it again while the requested size matches. Otherwise it
 * recycles the old bitmap and allocates a new one through BitmapAllocator.
 */
package bitmaps

import android.graphics.Bitmap

/**
 * Gives a bitmap of the requested size, reusing the previous one while the size stays the same.
 * Sizes below one pixel give no bitmap.
 */
class ImageBitmapFactory(
    private val bitmapAllocator: BitmapAllocator
) {
    private var bitmap: Bitmap? = null

    fun create(width: Int, height: Int): Bitmap? {
        // Example: a 0 by 50 request recycles the held bitmap and returns null.
        if (width < 1 || height < 1) {
            release()
            return null
        }
        val current = bitmap
        // A recycled bitmap is never returned, even at a matching size; a new one is allocated
        // instead.
        if (current != null && !current.isRecycled && current.width == width && current.height == height) {
            return current
        }
        release()
        return bitmapAllocator.allocate(width, height).also { bitmap = it }
    }

    fun release() {
        bitmap?.recycle()
        bitmap = null
    }
}
