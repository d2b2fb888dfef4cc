/*
 * Chains a centre crop and then a circle crop onto the request. The circle is cut from the already
 * cropped image, and each step builds on the creator the previous step returned.
 */
package de.bravivan.imageloading.domain.processing.factory

import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

/**
 * Crops the image to fill its bounds from the centre, then cuts it to a circle.
 */
class CenterCropAndCircleCropImageProcessingRequestFactory : ImageProcessingRequestFactory {
    override fun create(requestCreator: ImageLoadingRequestCreator): ImageLoadingRequestCreator =
        requestCreator.centerCrop().circleCrop()
}
