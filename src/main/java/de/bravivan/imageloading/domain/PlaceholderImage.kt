/*
 * Sealed, so both request builders' when over it is exhaustive with no else branch; each variant
 * becomes a call to noPlaceholder or to placeholder.
 */
package de.bravivan.imageloading.domain

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * What an image shows while it loads: nothing, a drawable resource or a given drawable.
 */
sealed class PlaceholderImage {
    object None : PlaceholderImage()

    data class ResId(@DrawableRes val resId: Int) : PlaceholderImage()

    data class ImageDrawable(val drawable: Drawable) : PlaceholderImage()
}
