/*
 * Dialog image: a Drawable set directly, or a URL for the loader.
 */
package de.bravivan.ui.legacy.customdialog.model

import android.graphics.drawable.Drawable

sealed class DialogImage {
    class ImageDrawable(val drawable: Drawable) : DialogImage()
    class ImageUrl(val url: String) : DialogImage()
}
