/*
 * Scales, fades and shifts pages tagged "profileTransitionCard" sideways, sizing them from card
 * dimensions relative to each page's own width.
 */
package app.cards.transformer

import android.view.View
import app.matchlist.RalnorioSizeProvider
import app.resources.misc.DimenIds
import draratia.ResourceAccessor
import kotlin.math.abs

internal class ProfileTransitionPageTransformer(
    private val resourcesWrapper: ResourceAccessor,
    private val spacingProvider: RalnorioSizeProvider
) : Matcher {

    /**
     * These dimensions are resolved on first access, so resources are read only once a page is
     * transformed.
     */
    private val smallCardSize by lazy { resourcesWrapper.getDimension(DimenIds.smallCard) }
    private val largeCardSize by lazy { resourcesWrapper.getDimension(DimenIds.largeCard) }
    private val cardSpacing by lazy { resourcesWrapper.getDimension(spacingProvider.cardWidth) }

    override fun accepts(o: Any?) = o == "profileTransitionCard"

    private fun divideByCount(size: Float, count: Int) = size / count

    private fun interpolateScale(position: Float, count: Int): Float {
        val start = divideByCount(smallCardSize, count)
        val end = divideByCount(largeCardSize, count)
        // The scale is linear, from end at position 0 to start at |position| 1; e.g. width 400,
        // large 400, small 200 gives 1 at centre and 0.75 at ±0.5.
        return end - (end - start) * abs(position)
    }

    /**
     * This simplifies to -factor * direction, so a page at position 1 shifts left by half its
     * width plus 1.5 spacings.
     */
    private fun computeTranslation(direction: Float, factor: Float): Float =
        -direction + (1 - factor) * direction

    override fun transformPage(page: View, position: Float) {
        val count = page.width
        val direction = count / 2f + cardSpacing * 1.5f

        val scale = interpolateScale(position, count)
        page.scaleX = scale
        page.scaleY = scale

        // Alpha fades with the distance from the centre, so the current page is opaque and pages
        // on either side fade out.
        page.alpha = 1 - abs(position)
        page.translationX = computeTranslation(direction, position)
    }
}
