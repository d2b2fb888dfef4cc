/*
 * Adds only fit-centre scaling to the request and returns the creator that call hands back, so
 * callers can keep chaining on it.
 */
package de.bravivan.imageloading.domain.processing.factory

import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

/**
 * Scales the whole image into its bounds, centred.
 */
class FitCenterImageProcessingFactory : ImageProcessingRequestFactory {
    override fun create(requestCreator: ImageLoadingRequestCreator): ImageLoadingRequestCreator =
        requestCreator.fitCenter()
}
