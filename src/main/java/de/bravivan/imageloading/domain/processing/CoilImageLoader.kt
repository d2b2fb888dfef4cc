package de.bravivan.imageloading.domain.processing

import E3.b_2

import javax.inject.Provider

import de.bravivan.imageloading.domain.ImageLoader
import de.bravivan.imageloading.domain.model.CacheKeyConfig

import s3.h_2

class CoilImageLoader(
    private val coilImageLoader: h_2,
    private val requestBuilder: Provider<E3.h_2.a_2>,
    private val disposableContainer: CoilDisposableContainer,
    private val cacheKeyBuilder: CacheKeyBuilder
): ImageLoader {

    override fun cancelRequest(tag: String) {
        disposableContainer.cancelRequest(tag)
    }

    /**
     * A null URL still builds a request with an empty string as its data.
     */
    override fun createRequestCreator(url: String?, cacheKeyConfig: CacheKeyConfig): CoilImageLoadingRequestCreator {
        return CoilImageLoadingRequestCreator(
            requestBuilder = requestBuilder.get()
                .c(url.orEmpty())
                .l(if (cacheKeyConfig.shouldCache) b_2.ENABLED else b_2.DISABLED)
                .e(b_2.DISABLED)
                .apply {
                    // Cache key is set only when a URL is present; a null key from an unparsable
                    // URL is passed through.
                    url?.also { uri ->
                        k(cacheKeyBuilder.createCacheKey(uri, cacheKeyConfig))
                    }
                },
            disposableContainer = disposableContainer,
            coilImageLoader = coilImageLoader
        )
    }

    /**
     * Resource requests get no cache key or cache settings here.
     */
    override fun createRequestCreator(resId: Int): ImageLoadingRequestCreator {
        return CoilImageLoadingRequestCreator(
            requestBuilder = requestBuilder.get().c(resId),
            disposableContainer = disposableContainer,
            coilImageLoader = coilImageLoader
        )
    }
}
