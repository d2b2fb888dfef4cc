/*
 * Shares its simple name with core's Result, so imports must pick the right one; among the errors,
 * only ImageTooLarge still carries the bitmap.
 */
package de.bravivan.contract.photoupload.domain.model

import android.graphics.Bitmap

/**
 * Outcome of loading a picked or taken image: the bitmap, or why it can't be used.
 */
sealed class Result {
    data class Success(val bitmap: Bitmap) : Result()

    sealed class Error : Result() {
        data object ImageLowResolution : Error()

        data class ImageTooLarge(val bitmap: Bitmap) : Error()

        data object Unknown : Error()
    }
}
