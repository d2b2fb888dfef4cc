/*
 * Fluent contract for configuring a single image load. Every configuration method returns an
 * ImageLoadingRequestCreator so calls can be chained. The chain ends by delivering the image to an
 * ImageLoadingTarget, an ImageView, or a Compose RemoteImage.
 */
package de.bravivan.imageloading.domain.processing

import androidx.compose.ui.layout.ContentScale

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import android.graphics.drawable.Drawable
import android.widget.ImageView


import de.bravivan.imageloading.domain.ImageLoadingTarget

interface ImageLoadingRequestCreator {
    fun tag(tag: String): ImageLoadingRequestCreator
    fun centerCrop(): ImageLoadingRequestCreator

    fun fit(): ImageLoadingRequestCreator

    fun fitCenter(): ImageLoadingRequestCreator

    fun circleCrop(): ImageLoadingRequestCreator

    fun squareCrop(): ImageLoadingRequestCreator

    fun allowHardware(allow: Boolean): ImageLoadingRequestCreator

    fun roundedCorners(radius: Float): ImageLoadingRequestCreator

    fun resize(width: Int, height: Int): ImageLoadingRequestCreator

    fun noPlaceholder(): ImageLoadingRequestCreator

    /**
     * Placeholders can be given as a drawable resource id or as a ready Drawable; error below
     * accepts the same two forms.
     */
    fun placeholder(@DrawableRes placeholderResId: Int): ImageLoadingRequestCreator

    fun placeholder(placeholderDrawable: Drawable): ImageLoadingRequestCreator

    fun error(@DrawableRes resId: Int): ImageLoadingRequestCreator

    fun error(drawable: Drawable): ImageLoadingRequestCreator

    fun listener(listener: ImageLoadingListener): ImageLoadingRequestCreator

    /**
     * The into overloads and the RemoteImage composables return nothing and end the chain, unlike
     * the configuration methods above.
     */
    fun into(target: ImageLoadingTarget)

    fun into(imageView: ImageView)

    @Composable
    fun RemoteImage(
        contentScale: ContentScale,
        contentDescription: String?,
        modifier: Modifier,
        usePrevImageAsFallback: Boolean
    )

    /**
     * Variant that also reports the loading, success and error states, each with a Painter that
     * may be null; every callback is optional and may be omitted with null.
     */
    @Composable
    fun RemoteImage(
        contentScale: ContentScale,
        contentDescription: String?,
        modifier: Modifier,
        usePrevImageAsFallback: Boolean,
        onLoading: ((Painter?) -> Unit)?,
        onSuccess: ((Painter?) -> Unit)?,
        onError: ((Painter?) -> Unit)?,
    )
}
