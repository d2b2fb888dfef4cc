package de.bravivan.imageloading.domain.processing

import J0.k_2

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.d_2

import android.graphics.drawable.Drawable
import android.widget.ImageView

import y0.c_2

import de.bravivan.imageloading.domain.ImageLoadingTarget

/**
 * Builder-style: each configuring call returns a creator for chaining, and an into call or
 * RemoteImage starts the load.
 */
interface ImageLoadingRequestCreator {
    fun tag(tag: String?): ImageLoadingRequestCreator
    fun centerCrop(): ImageLoadingRequestCreator

    fun fit(): ImageLoadingRequestCreator

    fun fitCenter(): ImageLoadingRequestCreator

    fun circleCrop(): ImageLoadingRequestCreator

    fun squareCrop(): ImageLoadingRequestCreator

    fun allowHardware(allow: Boolean): ImageLoadingRequestCreator

    fun roundedCorners(radius: Float): ImageLoadingRequestCreator

    /**
     * Any non-positive width or height makes ResizeTransformation return the bitmap unscaled.
     */
    fun resize(width: Int, height: Int): ImageLoadingRequestCreator

    fun noPlaceholder(): ImageLoadingRequestCreator

    fun placeholder(@DrawableRes placeholderResId: Int): ImageLoadingRequestCreator

    fun placeholder(placeholderDrawable: Drawable): ImageLoadingRequestCreator

    fun error(@DrawableRes resId: Int): ImageLoadingRequestCreator

    fun error(drawable: Drawable?): ImageLoadingRequestCreator

    fun listener(listener: ImageLoadingListener?): ImageLoadingRequestCreator

    fun into(target: ImageLoadingTarget)

    fun into(imageView: ImageView)

    @Composable
    fun RemoteImage(
        contentScale: k_2,
        url: String?,
        modifier: d_2,
        crossFade: Boolean
    )

    /**
     * Overload that also reports loading, success and error states to the callbacks.
     */
    @Composable
    fun RemoteImage(
        contentScale: k_2,
        url: String?,
        modifier: d_2,
        crossFade: Boolean,
        onLoading: (c_2) -> Unit,
        onSuccess: (c_2) -> Unit,
        onError: (c_2) -> Unit,
    )
}
