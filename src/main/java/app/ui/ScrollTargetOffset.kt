/*
 * Adapts calculateScrollTarget into a (Scroll, Float) -> Int function for MatchProfileList. Every
 * call reads progress, the height bounds and the container height from the shared states at that
 * moment, not at construction. Header changes go through a new OffsetSetter on headerHeight.
 */
package ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState

internal class ScrollTargetOffset(
    val uiState: MatchProfileUiState,
    val valnoTorOffset: Float,
    val bigLifestyleOffset: Float,
    val smallLifestyleOffset: Float,
    val progress: MutableFloatState,
    val minHeight: MutableFloatState,
    val maxHeight: MutableFloatState,
    val containerHeight: MutableIntState,
    val headerHeight: MutableFloatState,
) : (MatchProfileScrollState.Scroll, Float) -> Int {
    /**
     * errorBottom matters only for ToErrorCardBottom. The container height is converted from int
     * pixels to float.
     */
    fun scrollToOffset(
        scrollTo: MatchProfileScrollState.Scroll,
        errorBottom: Float,
    ): Int {
        val currentProgress = progress.floatValue
        return calculateScrollTarget(
            scrollTo,
            currentProgress,
            uiState.header.profilePicture?.size?.aspectRatio,
            valnoTorOffset,
            bigLifestyleOffset,
            smallLifestyleOffset,
            minHeight.floatValue,
            maxHeight.floatValue,
            errorBottom,
            containerHeight.intValue.toFloat(),
            OffsetSetter(headerHeight),
        )
    }

    /**
     * The second argument is the error card bottom and is passed through unchanged.
     */
    override fun invoke(
        p1: MatchProfileScrollState.Scroll,
        p2: Float,
    ): Int = scrollToOffset(p1, p2)
}
