/*
 * Sealed choice that the request builders turn into an error call; None matches their else
 * branches and adds no error image.
 */
package de.bravivan.imageloading.domain

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * What an image request shows when loading fails: a drawable resource, a drawable, or nothing.
 */
sealed class ErrorImage {
    data class ResId(@DrawableRes val resId: Int) : ErrorImage()
    data class ImageDrawable(val drawable: Drawable) : ErrorImage()
    object None : ErrorImage()
}
