/*
 * Swaps width and height for turned photos, derives the zoom range from the mask, then picks the
 * opening scale inside that range, and packs all three. The levels are computed first because the
 * initial scale is clamped into them.
 */
package de.bravivan.photoeditor.domain.usecase

import de.bravivan.photoeditor.domain.model.MaskDimensions
import de.bravivan.photoeditor.domain.model.ScaleResult

/**
 * The photo editor's scales for a photo as it is shown: a photo turned by 90 or 270 degrees has
 * width and height swapped.
 */
class ComputeScalesUseCase(
    private val computeScaleLevelsUseCase: ComputeScaleLevelsUseCase,
    private val computeInitialScaleUseCase: ComputeInitialScaleUseCase,
) {
    fun compute(
        imageWidth: Int,
        imageHeight: Int,
        imageRotationDegrees: Int,
        maskDimensions: MaskDimensions,
        viewWidth: Int,
        viewHeight: Int,
    ): ScaleResult {
        // Any angle that is not a multiple of 180 counts as turned: 90, 270 and -90 do, and so
        // would 45. The angles 0, 180 and 360 do not.
        val turned = imageRotationDegrees % 180 != 0
        val width = if (turned) imageHeight else imageWidth
        val height = if (turned) imageWidth else imageHeight
        val levels = computeScaleLevelsUseCase.compute(width, height, maskDimensions)
        val initialScale = computeInitialScaleUseCase.compute(width, height, viewWidth, viewHeight, levels)
        // The range's bounds become minScale and maxScale, so the initial scale always lies
        // between them.
        return ScaleResult(initialScale, levels.start, levels.endInclusive)
    }
}
