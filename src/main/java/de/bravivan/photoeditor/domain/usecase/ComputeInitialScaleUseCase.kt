/*
 * The fit scale is the smaller view-to-image ratio, clamped into levels. A 2000x1000 image in a
 * 1000x1000 view fits at 0.5; with levels 0.9..3.6 it becomes 0.9.
 */
package de.bravivan.photoeditor.domain.usecase

/**
 * The scale a photo opens with: the whole photo fits the view, unless it then no longer covers the
 * mask (the smallest allowed scale).
 */
class ComputeInitialScaleUseCase {
    fun compute(imageWidth: Int, imageHeight: Int, viewWidth: Int, viewHeight: Int, levels: ClosedFloatingPointRange<Float>): Float =
        minOf(viewWidth.toFloat() / imageWidth, viewHeight.toFloat() / imageHeight).coerceIn(levels)
}
