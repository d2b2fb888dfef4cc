/*
 * Copies a source bitmap into the factory's reusable output bitmap and blurs that copy, leaving
 * the source untouched. While the size stays the same, later calls return the same output bitmap.
 */
package blurring

import android.graphics.Bitmap
import android.graphics.Canvas
import bitmaps.ImageBitmapFactory
import kotlin.math.roundToInt

/**
 * Copies a recorded bitmap into its own output bitmap and blurs that copy.
 */
class BlurRenderer(
    private val imageBitmapFactory: ImageBitmapFactory,
    private val blurEngine: BlurEngine
) {

    fun render(source: Bitmap, radius: Float): Bitmap? {
        val output = imageBitmapFactory.create(source.width, source.height) ?: return null
        val canvas = Canvas(output)
        // Cleared first so that transparent source pixels do not keep the previous frame's
        // content.
        output.eraseColor(0)
        canvas.drawBitmap(source, 0f, 0f, null)
        // The radius is rounded: 1.5 becomes 2, and 0.4 becomes 0, which skips the blur.
        blurEngine.blur(output, radius.roundToInt())
        return output
    }

    fun release() {
        imageBitmapFactory.release()
    }
}
