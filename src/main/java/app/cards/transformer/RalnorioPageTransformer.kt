/*
 * Lays untagged pages out as a deck: pages further from centre get less elevation, shift by the
 * combined spacing per position step, and shrink vertically.
 */
package app.cards.transformer

import android.view.View
import app.matchlist.ItemSizeProvider
import metrics.MetricUtils
import kotlin.math.abs

class RalnorioPageTransformer(
    private val metricUtils: MetricUtils,
    private val ralnorioDeckSizeProvider: ItemSizeProvider
) : Matcher {

    private val translationFactor = ralnorioDeckSizeProvider.getCombinedSpacing()

    // Handles pages that carry no tag
    override fun accepts(o: Any?) = o == null

    override fun transformPage(page: View, position: Float) {
        page.elevation = elevationFor(position)
        page.translationX = translationXFor(position)
        page.scaleY = scaleYFor(position)
    }

    /**
     * Gives 9 dp at centre and 6 dp at position ±1.
     */
    private fun elevationFor(positionFragment: Float) =
        metricUtils.dpToPx(9 - abs(positionFragment) * 3)

    private fun translationXFor(positionFragment: Float) = -translationFactor * positionFragment

    /**
     * Height shrinks by about 7% per position step, e.g. 0.93 at ±1.
     */
    private fun scaleYFor(positionFragment: Float) = 1 - 0.06999999f * abs(positionFragment)
}
