/*
 * Rotates a bitmap through a Matrix in a single Bitmap.createBitmap call.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Creates bitmaps derived from others; kept behind a class so image code can be tested.
 */
class ImageBitmapFactory {
    /**
     * A new bitmap turned clockwise by the given degrees; the source is left as it is.
     */
    fun rotate(bitmap: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        // Covers the whole source, and filter set to true smooths the resampled pixels. For
        // example, at 90 degrees a 400×300 bitmap comes back 300×400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
