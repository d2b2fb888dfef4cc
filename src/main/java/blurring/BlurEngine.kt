/*
 * Box blur done as two separable passes over an ARGB int array. blur copies the pixels out, blurs
 * rows from pixels into buffer, then blurs columns from buffer back into pixels and writes them to
 * the bitmap. Each pass keeps a running sum per channel over a window of 2*radius+1 samples, so
 * the cost per pixel does not grow with the radius. Indices are clamped, so edge pixels repeat.
 */
package blurring

import android.graphics.Bitmap

/**
 * Box blur of a bitmap's pixels in place, run horizontally and then vertically.
 */
class BlurEngine {

    fun blur(bitmap: Bitmap, radius: Int) {
        // A radius of 0 or below leaves the bitmap unchanged.
        if (radius < 1) return
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        blurPass(pixels, buffer, width, height, radius, horizontal = true)
        // The vertical pass reads the horizontal result and writes into pixels, which is the array
        // setPixels stores.
        blurPass(buffer, pixels, width, height, radius, horizontal = false)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }

    private fun blurPass(src: IntArray, dst: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        for (line in 0 until lines) {
            // The channel sums restart for each row or column.
            var a = 0; var r = 0; var g = 0; var b = 0
            fun index(i: Int): Int {
                // Indices past either end clamp to the edge pixel. Example: at radius 2 the first
                // window covers indices 0, 0, 0, 1, 2, so the first pixel counts three times.
                val clamped = i.coerceIn(0, length - 1)
                return if (horizontal) line * width + clamped else clamped * width + line
            }
            for (i in -radius..radius) {
                val p = src[index(i)]
                // ushr keeps alpha unsigned; shr would carry the sign bit into it for alpha values
                // of 128 and above.
                a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            // Example: radius 2 gives size 5, so each output channel is the integer average of
            // five samples.
            val size = radius * 2 + 1
            for (i in 0 until length) {
                dst[index(i)] = ((a / size) shl 24) or ((r / size) shl 16) or ((g / size) shl 8) or (b / size)
                // Slides the window one step by dropping the sample at i-radius and adding the one
                // at i+radius+1. That gives the window for i+1.
                val out = src[index(i - radius)]
                val inc = src[index(i + radius + 1)]
                a += (inc ushr 24) - (out ushr 24)
                r += ((inc shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                g += ((inc shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                b += (inc and 0xFF) - (out and 0xFF)
            }
        }
    }
}
