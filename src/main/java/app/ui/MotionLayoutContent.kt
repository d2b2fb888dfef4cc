/*
 * Lays out the children of the header MotionLayout. Each child is tagged with a layoutId so the
 * motion scene can position it: picture, overlay, main info, status tags and list. Three scroll
 * offset dimensions are converted to pixels and combined with the shared header states into a
 * ScrollTargetOffset. That object and a HeaderOffsetSupplier are handed to MatchProfileList, which
 * reads progress and triggers header moves through them.
 */
package ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayoutScope
import app.ui.theme.SpacingTokens
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState

/**
 * A new instance is created on each MotionLayout recomposition. All lasting state lives in the
 * holders passed in, which are the same objects MatchProfileContent owns.
 */
@OptIn(ExperimentalMotionApi::class)
internal class MotionLayoutContent(
    val uiState: MatchProfileUiState,
    val onUiEvent: (MatchProfileUiEvent) -> Unit,
    val paddingValues: PaddingValues,
    val progress: MutableFloatState,
    val scrollState: MatchProfileScrollState,
    val listState: LazyListState,
    val minHeight: MutableFloatState,
    val maxHeight: MutableFloatState,
    val headerHeight: MutableFloatState,
    val aspectRatio: MutableFloatState,
    val containerHeight: MutableIntState,
) {
    @Composable
    fun drawMotionLayoutContent(scope: MotionLayoutScope) {
        // MotionLayout places children by layoutId, so these strings must match the ids used in
        // the scene built in RefreshableBoxContent.
        MatchProfilePicture(Modifier.layoutId("profilePicture"), uiState.header, aspectRatio.floatValue, onUiEvent)
        Spacer(Modifier.layoutId("overlay").fillMaxWidth())
        val header = uiState.header
        MatchProfileMainInfo(
            header,
            Modifier.layoutId("mainInfo").padding(
                start = dimensionResource(R.dimen.content_horizontal_padding),
                bottom = SpacingTokens.mainInfoBottomPadding,
            ),
            onUiEvent,
        )
        MatchProfileStatusTagRow(
            uiState.header,
            Modifier.layoutId("statusTagRow").padding(
                start = dimensionResource(R.dimen.content_horizontal_padding),
                end = dimensionResource(R.dimen.content_horizontal_padding),
                bottom = SpacingTokens.statusTagRowBottomPadding,
            ),
        )
        // Converted with dpToPx because calculateScrollTarget adds them to minHeight, which is in
        // pixels.
        val valnoTorOffset = dpToPx(dimensionResource(R.dimen.scroll_offset_fact_file))
        val bigLifestyleOffset = dpToPx(dimensionResource(R.dimen.scroll_offset_lifestyle_big))
        val smallLifestyleOffset = dpToPx(dimensionResource(R.dimen.scroll_offset_lifestyle_small))
        // Keyed on the state holder, so the supplier stays the same object while each call still
        // reads the live progress.
        val progressSupplier = remember(progress) { HeaderOffsetSupplier(progress) }
        // The keys are mostly stable holders, so this is mainly rebuilt when uiState or an offset
        // changes. containerHeight is not a key, but its holder is read at call time, so its value
        // is never stale.
        val scrollTarget =
            remember(
                progress,
                uiState,
                valnoTorOffset,
                bigLifestyleOffset,
                smallLifestyleOffset,
                minHeight,
                maxHeight,
                headerHeight,
            ) {
                ScrollTargetOffset(
                    uiState,
                    valnoTorOffset,
                    bigLifestyleOffset,
                    smallLifestyleOffset,
                    progress,
                    minHeight,
                    maxHeight,
                    containerHeight,
                    headerHeight,
                )
            }
        // Only the Scaffold's bottom inset is passed to the list; the top inset is applied to the
        // header buttons instead.
        MatchProfileList(
            progressSupplier,
            uiState,
            scrollState,
            PaddingValues(bottom = paddingValues.calculateBottomPadding()),
            Modifier.layoutId("list"),
            listState,
            uiState.screenDecoration.cornerRadius,
            onUiEvent,
            scrollTarget,
        )
    }
}
