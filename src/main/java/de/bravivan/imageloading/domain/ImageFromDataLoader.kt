/*
 * Entry point over the request creator factory for three kinds of destination: a suspending bitmap
 * load, any loading target, and an ImageView. The bitmap load turns the target callbacks into a
 * coroutine result. The ImageView load can wrap the caller's listener so that a success callback
 * also runs. It can also skip caching by building its request through a separate path. A listener
 * is attached only when one is given.
 */
package de.bravivan.imageloading.domain

import android.graphics.Bitmap
import android.widget.ImageView
import de.bravivan.imageloading.domain.model.CacheKeyConfig
import de.bravivan.imageloading.domain.processing.ImageLoadingListener
import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads image URLs into image views, loading targets or plain bitmaps.
 */
class ImageFromDataLoader(
    private val imageLoader: ImageLoader,
    private val imageRequestCreatorFactory: ImageRequestCreatorFactory
) {

    /**
     * Suspends until the image is loaded. When loading fails the error image is returned; without
     * one the load fails with an IOException.
     */
    suspend fun load(
        url: String?,
        errorImage: ErrorImage,
        imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
        cacheKey: String? = null,
        imageLoadingEventListener: ImageLoadingListener? = null
    ): Bitmap {
        // Uses the factory's default placeholder and visibility, so only the URL, error image,
        // processing and cache key are passed through.
        val requestCreator = imageRequestCreatorFactory.create(
            url = url,
            errorImage = errorImage,
            imageProcessingRequestFactory = imageProcessingRequestFactory,
            cacheKey = cacheKey
        ).withListener(imageLoadingEventListener)
        // No cancellation handler is registered; the isActive checks below just drop results that
        // arrive after the caller was cancelled.
        return suspendCancellableCoroutine { continuation ->
            requestCreator.into(object : ImageLoadingTarget {
                override fun onPrepareLoad(placeholder: Bitmap?) = Unit

                override fun onBitmapLoaded(bitmap: Bitmap) {
                    // isActive prevents a second resume, which would throw, and ignores results
                    // that arrive after cancellation.
                    if (continuation.isActive) continuation.resume(bitmap)
                }

                override fun onBitmapFailed(errorImage: Bitmap?) {
                    if (!continuation.isActive) return
                    // A failure with an error bitmap still resumes normally, so the caller gets
                    // the error image as if it were the loaded image.
                    if (errorImage != null) {
                        continuation.resume(errorImage)
                    } else {
                        // The URL is put into the message as it is, so a null URL reads as null.
                        continuation.resumeWithException(IOException("Image could not be loaded: $url"))
                    }
                }
            })
        }
    }

    /**
     * Passes no processing, cache key or listener, so the target gets the plain request.
     */
    fun loadIntoTarget(
        url: String?,
        target: ImageLoadingTarget,
        placeholderImage: PlaceholderImage = PlaceholderImage.None,
        errorImage: ErrorImage = ErrorImage.None
    ) {
        imageRequestCreatorFactory.create(
            url = url,
            placeholderImage = placeholderImage,
            errorImage = errorImage
        ).into(target)
    }

    /**
     * Without the cache the request is built without a cache key and the memory cache is off.
     */
    fun loadIntoImageView(
        url: String?,
        view: ImageView,
        placeholderImage: PlaceholderImage = PlaceholderImage.None,
        errorImage: ErrorImage = ErrorImage.None,
        imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
        imageLoadingEventListener: ImageLoadingListener? = null,
        imageLoadingCallback: (() -> Unit)? = null,
        useCache: Boolean = true
    ) {
        // Both branches apply the placeholder, error image and processing the same way; only the
        // cache configuration differs.
        val requestCreator = if (useCache) {
            imageRequestCreatorFactory.create(
                url = url,
                placeholderImage = placeholderImage,
                errorImage = errorImage,
                imageProcessingRequestFactory = imageProcessingRequestFactory
            )
        } else {
            uncachedRequest(url, placeholderImage, errorImage, imageProcessingRequestFactory)
        }
        // Without a callback, the caller's listener is used as it is, even if null; with one, a
        // wrapper forwards every event and is attached even when the caller gave no listener.
        val listener = if (imageLoadingCallback == null) {
            imageLoadingEventListener
        } else {
            object : ImageLoadingListener {
                override fun onStart() { imageLoadingEventListener?.onStart() }

                override fun onSuccess() {
                    imageLoadingEventListener?.onSuccess()
                    // The callback runs only on success, after the caller's listener has been
                    // told.
                    imageLoadingCallback()
                }

                override fun onError(throwable: Throwable) { imageLoadingEventListener?.onError(throwable) }

                override fun onCancel() { imageLoadingEventListener?.onCancel() }
            }
        }
        requestCreator.withListener(listener).into(view)
    }

    /**
     * Repeats the placeholder, error and processing steps of ImageRequestCreatorFactory.create
     * without the cache key factory or visibility, so a change to those steps in one place has to
     * be made in the other too.
     */
    private fun uncachedRequest(
        url: String?,
        placeholderImage: PlaceholderImage,
        errorImage: ErrorImage,
        imageProcessingRequestFactory: ImageProcessingRequestFactory?
    ): ImageLoadingRequestCreator {
        val requestCreator = imageLoader.createRequestCreator(url, CacheKeyConfig(shouldCache = false))
        val withPlaceholder = when (placeholderImage) {
            is PlaceholderImage.None -> requestCreator.noPlaceholder()
            is PlaceholderImage.ResId -> requestCreator.placeholder(placeholderImage.resId)
            is PlaceholderImage.ImageDrawable -> requestCreator.placeholder(placeholderImage.drawable)
        }
        val withError = when (errorImage) {
            is ErrorImage.ResId -> withPlaceholder.error(errorImage.resId)
            is ErrorImage.ImageDrawable -> withPlaceholder.error(errorImage.drawable)
            else -> withPlaceholder
        }
        // The processing factory wraps the finished request, so placeholder and error are already
        // set when it sees it.
        return imageProcessingRequestFactory?.create(withError) ?: withError
    }

    /**
     * Leaves the creator unchanged for a null listener, so no empty listener is ever attached.
     */
    private fun ImageLoadingRequestCreator.withListener(listener: ImageLoadingListener?) =
        if (listener != null) listener(listener) else this
}
