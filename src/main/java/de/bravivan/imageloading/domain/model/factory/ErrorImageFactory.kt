/*
 * Maps a nullable drawable resource id to an ErrorImage, with null and 0 both yielding
 * ErrorImage.None.
 */
package de.bravivan.imageloading.domain.model.factory

import androidx.annotation.DrawableRes

import de.bravivan.imageloading.domain.ErrorImage

class ErrorImageFactory {
    fun create(@DrawableRes resId: Int?) =
        if (resId != null && resId != 0) ErrorImage.ResId(resId) else ErrorImage.None
}
