/*
 * Adds a centre crop and then rounds the corners by the radius, which is given in pixels. The crop
 * comes first, so the corners are rounded on the cropped bounds.
 */
package de.bravivan.imageloading.domain.processing.factory

import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

/**
 * Crops the image from the centre and rounds its corners by [cornerRadiusInPixels].
 */
class RoundedCornersImageProcessingRequestFactory(private val cornerRadiusInPixels: Float) : ImageProcessingRequestFactory {
    override fun create(requestCreator: ImageLoadingRequestCreator): ImageLoadingRequestCreator =
        requestCreator.centerCrop().roundedCorners(cornerRadiusInPixels)
}
