/*
 * Builds a request creator in a fixed order. First it gets the base request from the loader, with
 * a cache configuration that the injected CacheKeyConfigFactory makes from the key. Then it adds
 * the placeholder, then the error image. Last, an optional processing factory wraps the result.
 * Every step returns a creator that the next step builds on.
 */
package de.bravivan.imageloading.domain

import de.bravivan.imageloading.domain.model.factory.CacheKeyConfigFactory
import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

/**
 * Builds a ready request creator for a URL: cache key, placeholder, error image and processing.
 */
class ImageRequestCreatorFactory(
    private val imageLoader: ImageLoader,
    private val cacheKeyConfigFactory: CacheKeyConfigFactory,
) {

    /**
     * An invisible image loads nothing and shows its placeholder. [fadeIn] is applied where the
     * creator is drawn (RemoteImage's crossFade).
     */
    fun create(
        url: String?,
        placeholderImage: PlaceholderImage = PlaceholderImage.None,
        errorImage: ErrorImage = ErrorImage.None,
        imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
        cacheKey: String? = null,
        fadeIn: Boolean = true,
        visible: Boolean = true,
    ): ImageLoadingRequestCreator {
        // When not visible, the URL is swapped for null, but a request is still created, for
        // example visible false with a valid URL loads null.
        val requestCreator = imageLoader.createRequestCreator(
            url = url.takeIf { visible },
            cacheKeyConfig = cacheKeyConfigFactory.create(cacheKey),
        )
        // None calls noPlaceholder explicitly instead of leaving the creator as it is.
        val withPlaceholder = when (placeholderImage) {
            is PlaceholderImage.None -> requestCreator.noPlaceholder()
            is PlaceholderImage.ResId -> requestCreator.placeholder(placeholderImage.resId)
            is PlaceholderImage.ImageDrawable -> requestCreator.placeholder(placeholderImage.drawable)
        }
        // ErrorImage.None falls through to else and adds no error image.
        val withError = when (errorImage) {
            is ErrorImage.ResId -> withPlaceholder.error(errorImage.resId)
            is ErrorImage.ImageDrawable -> withPlaceholder.error(errorImage.drawable)
            else -> withPlaceholder
        }
        // Without a processing factory, the creator with placeholder and error set is returned as
        // it is.
        return imageProcessingRequestFactory?.create(withError) ?: withError
    }
}
