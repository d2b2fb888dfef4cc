package de.bravivan.imageloading.domain.processing.transformation

import F3.i_2

import H3.c_2

import android.graphics.Bitmap

import hz.l_2

class SquareTransformation : c_2 {
    override val cacheKey: String = "squareTransformation()"

    /**
     * Crops the centered square; e.g. 300x200 gives 200x200 at x offset 50, y offset 0.
     */
    override suspend fun transform(bitmap: Bitmap, size: i_2): Bitmap {
        val squareSize = l_2.j(bitmap.width, bitmap.height)
        val xOffsetForSquare = (bitmap.width - squareSize) / 2
        val yOffsetForSquare = (bitmap.height - squareSize) / 2
        val squareBitmap = Bitmap.createBitmap(bitmap, xOffsetForSquare, yOffsetForSquare, squareSize, squareSize)
        // The input is recycled only when a new bitmap was created, never the returned one.
        if (squareBitmap !== bitmap)  bitmap.recycle()
        return squareBitmap
    }
}
