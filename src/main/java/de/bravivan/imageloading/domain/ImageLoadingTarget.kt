/*
 * Callback interface; ImageFromDataLoader uses it to turn a load into a suspending call and
 * ignores the placeholder.
 */
package de.bravivan.imageloading.domain

import android.graphics.Bitmap

/**
 * Receives the bitmaps of a request that is not drawn into an ImageView: the placeholder when it
 * starts, then the loaded image or the error image.
 */
interface ImageLoadingTarget {
    fun onPrepareLoad(placeholder: Bitmap?)

    fun onBitmapLoaded(bitmap: Bitmap)

    fun onBitmapFailed(errorImage: Bitmap?)
}
