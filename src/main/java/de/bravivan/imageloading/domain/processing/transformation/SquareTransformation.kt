/*
 * Coil transformation that crops a bitmap to its largest centered square.
 */
package de.bravivan.imageloading.domain.processing.transformation

import coil.size.Size

import coil.transform.Transformation

import android.graphics.Bitmap


class SquareTransformation : Transformation {
    override val cacheKey: String = "squareTransformation()"

    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        val squareSize = minOf(bitmap.width, bitmap.height)
        // For a 300x200 bitmap: side 200, x offset 50, y offset 0.
        val xOffsetForSquare = (bitmap.width - squareSize) / 2
        val yOffsetForSquare = (bitmap.height - squareSize) / 2
        val squareBitmap = Bitmap.createBitmap(bitmap, xOffsetForSquare, yOffsetForSquare, squareSize, squareSize)
        // createBitmap may return the source itself when nothing is cut, so only a different
        // result allows recycling the input.
        if (squareBitmap !== bitmap)  bitmap.recycle()
        return squareBitmap
    }
}
