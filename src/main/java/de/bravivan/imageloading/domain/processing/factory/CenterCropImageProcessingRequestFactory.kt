/*
 * Adds only a centre crop to the request and returns the creator that call hands back, so callers
 * can keep chaining on it.
 */
package de.bravivan.imageloading.domain.processing.factory

import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

/**
 * Crops the image to fill its bounds from the centre.
 */
class CenterCropImageProcessingRequestFactory : ImageProcessingRequestFactory {
    override fun create(requestCreator: ImageLoadingRequestCreator): ImageLoadingRequestCreator =
        requestCreator.centerCrop()
}
