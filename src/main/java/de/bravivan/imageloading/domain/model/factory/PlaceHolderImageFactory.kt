/*
 * Builds PlaceholderImage values: a resource id becomes ResId, or None when it is null or 0, and a
 * Drawable becomes ImageDrawable.
 */
package de.bravivan.imageloading.domain.model.factory

import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes

import de.bravivan.imageloading.domain.PlaceholderImage

class PlaceHolderImageFactory
{
    fun create(@DrawableRes resId: Int?) =
        if (resId != null && resId != 0) PlaceholderImage.ResId(resId) else PlaceholderImage.None

    fun create(drawable: Drawable) = PlaceholderImage.ImageDrawable(drawable)
}
