/*
 * Adds processing steps to an image request and returns the request creator that later steps keep
 * building on.
 */
package de.bravivan.imageloading.domain.processing

/**
 * Adds image processing (crops, corners ...) to a request before it starts.
 */
interface ImageProcessingRequestFactory {
    fun create(requestCreator: ImageLoadingRequestCreator): ImageLoadingRequestCreator
}
