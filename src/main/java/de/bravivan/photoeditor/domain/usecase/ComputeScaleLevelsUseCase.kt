/*
 * A pure function with no state.
 */
package de.bravivan.photoeditor.domain.usecase

import de.bravivan.photoeditor.domain.model.MaskDimensions

/**
 * The zoom range of a photo (view pixels per image pixel): at the smallest scale the photo just
 * covers the mask, the largest is MAX_ZOOM times that.
 */
class ComputeScaleLevelsUseCase {
    fun compute(imageWidth: Int, imageHeight: Int, maskDimensions: MaskDimensions): ClosedFloatingPointRange<Float> {
        // The larger ratio makes both sides reach the mask. For a 2000x1000 image and a 900x900
        // mask, max(0.45, 0.9) = 0.9, which gives the range 0.9..3.6.
        val minScale = maxOf(maskDimensions.width.toFloat() / imageWidth, maskDimensions.height.toFloat() / imageHeight)
        return minScale..minScale * MAX_ZOOM
    }

    private companion object {
        const val MAX_ZOOM = 4f
    }
}
