package de.bravivan.imageloading.domain.processing.transformation

import F3.i_2

import H3.c_2

import android.graphics.Bitmap

class ResizeTransformation(
    private val newWidth: Int,
    private val newHeight: Int
) : c_2 {
    /**
     * This key equals SquareTransformation's and ignores the size, so cached results may collide.
     */
    override val cacheKey: String = "squareTransformation()"

    override suspend fun transform(input: Bitmap, size: i_2): Bitmap =
        if (newWidth > 0 && newHeight > 0) {
            Bitmap.createScaledBitmap(input, newWidth, newHeight, true)
        } else {
            input
        }
}
