/*
 * Implements ImageLoader on Coil. Each call takes a fresh ImageRequest.Builder from the provider,
 * configures it, and hands it to a CoilImageLoadingRequestCreator along with the shared Coil
 * loader and disposable container. Cancelling by tag goes through that container, so it only
 * affects requests whose Disposable the container holds under that tag.
 */
package de.bravivan.imageloading.domain.processing

import coil.request.CachePolicy
import coil.request.ImageRequest

import javax.inject.Provider

import de.bravivan.imageloading.domain.ImageLoader
import de.bravivan.imageloading.domain.model.CacheKeyConfig


class CoilImageLoader(
    private val coilImageLoader: coil.ImageLoader,
    private val requestBuilder: Provider<ImageRequest.Builder>,
    private val disposableContainer: CoilDisposableContainer,
    private val cacheKeyBuilder: CacheKeyBuilder
): ImageLoader {

    override fun cancelRequest(tag: String) {
        disposableContainer.cancelRequest(tag)
    }

    /**
     * Memory caching follows shouldCache, while disk caching is always disabled; a null URL
     * becomes empty data and gets no memory cache key.
     */
    override fun createRequestCreator(url: String?, cacheKeyConfig: CacheKeyConfig): ImageLoadingRequestCreator {
        return CoilImageLoadingRequestCreator(
            request = requestBuilder.get()
                .data(url.orEmpty())
                .memoryCachePolicy(if (cacheKeyConfig.shouldCache) CachePolicy.ENABLED else CachePolicy.DISABLED)
                .diskCachePolicy(CachePolicy.DISABLED)
                .apply {
                    // A null result from the key builder, meaning an unparsable URL with no custom
                    // key, is passed to memoryCacheKey unchanged.
                    url?.also { uri ->
                        memoryCacheKey(cacheKeyBuilder.createCacheKey(uri, cacheKeyConfig))
                    }
                },
            disposableContainer = disposableContainer,
            coilImageLoader = coilImageLoader
        )
    }

    override fun createRequestCreator(resId: Int): ImageLoadingRequestCreator {
        return CoilImageLoadingRequestCreator(
            request = requestBuilder.get().data(resId),
            disposableContainer = disposableContainer,
            coilImageLoader = coilImageLoader
        )
    }
}
