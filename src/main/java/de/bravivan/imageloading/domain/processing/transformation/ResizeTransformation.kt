/*
 * Coil transformation that scales a bitmap to a fixed width and height, ignoring the size Coil
 * passes in; the cache key embeds both numbers.
 */
package de.bravivan.imageloading.domain.processing.transformation

import coil.size.Size

import coil.transform.Transformation

import android.graphics.Bitmap

class ResizeTransformation(
    private val newWidth: Int,
    private val newHeight: Int
) : Transformation {
    override val cacheKey: String = "resizeTransformation($newWidth,$newHeight)"

    /**
     * A zero or negative dimension leaves the input unchanged, so (0, 200) returns the bitmap as
     * is.
     */
    override suspend fun transform(input: Bitmap, size: Size): Bitmap =
        if (newWidth > 0 && newHeight > 0) {
            Bitmap.createScaledBitmap(input, newWidth, newHeight, true)
        } else {
            input
        }
}
