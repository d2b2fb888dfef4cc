/*
 * Abstraction over the image library that creates request creators either from a URL with a cache
 * configuration or from a drawable resource, and cancels requests by tag.
 */
package de.bravivan.imageloading.domain

import androidx.annotation.DrawableRes
import de.bravivan.imageloading.domain.model.CacheKeyConfig
import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator

/**
 * Starts image requests; requests made with a tag can be cancelled by it.
 */
interface ImageLoader {
    fun cancelRequest(tag: String)

    /**
     * url may be null; what a null URL loads is up to the implementation.
     */
    fun createRequestCreator(url: String?, cacheKeyConfig: CacheKeyConfig): ImageLoadingRequestCreator

    fun createRequestCreator(@DrawableRes resId: Int): ImageLoadingRequestCreator
}
