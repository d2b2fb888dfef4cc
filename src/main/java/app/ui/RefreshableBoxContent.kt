/*
 * Composes the content of the refresh box: a MotionLayout whose progress follows progressRef,
 * topped by header buttons and an app bar unless the toolbar is hidden. List scrolling passes
 * through a nested scroll connection that reads and writes headerHeightRef. MatchProfileContent
 * turns that height into progress, which recomposes the MotionLayout here. The holders belong to
 * MatchProfileContent, and this class only reads or writes through them.
 */
package ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState

@OptIn(ExperimentalMotionApi::class)
internal class RefreshableBoxContent(
    val minHeightRef: MutableFloatState,
    val maxHeightRef: MutableFloatState,
    val headerHeightRef: MutableFloatState,
    val uiState: MatchProfileUiState,
    val paddingValues: PaddingValues,
    val progressRef: MutableFloatState,
    val handleUiEvent: (MatchProfileUiEvent) -> Unit,
    val aspectRatioRef: MutableFloatState,
    val scrollState: MatchProfileScrollState,
    val containerHeightRef: MutableIntState,
) {
    @Composable
    fun drawRefreshableContent(scope: BoxScope) {
        // Spacings are read on every composition, but the scene is rebuilt only when the aspect
        // ratio changes, so a spacing change alone does not rebuild it.
        val smallSpacing = dimensionResource(R.dimen.motion_scene_spacing_small)
        val mediumSpacing = dimensionResource(R.dimen.motion_scene_spacing_medium)
        val largeSpacing = dimensionResource(R.dimen.motion_scene_spacing_large)
        val motionSceneContent = remember(aspectRatioRef.floatValue) {
            matchProfileMotionScene(smallSpacing, mediumSpacing, largeSpacing)
        }
        // One list state is shared by the connection, which checks for the list's top, and by
        // MatchProfileList further down.
        val listState = rememberLazyListState()
        // The lambdas read and write the holders at event time, so the remembered connection never
        // works with stale heights.
        val nestedScrollConnection =
            rememberMotionLayoutNestedScrollConnection(
                listState,
                aspectRatioRef.floatValue,
                { minHeightRef.floatValue },
                { maxHeightRef.floatValue },
                { headerHeightRef.floatValue },
                { headerHeightRef.floatValue = it },
            )
        // Reading progressRef here makes this composable recompose on every header height change.
        MotionLayout(
            motionScene = MotionScene(content = motionSceneContent),
            progress = progressRef.floatValue,
            modifier = Modifier.nestedScroll(nestedScrollConnection),
        ) {
            MotionLayoutContent(
                uiState,
                handleUiEvent,
                paddingValues,
                progressRef,
                scrollState,
                listState,
                minHeightRef,
                maxHeightRef,
                headerHeightRef,
                aspectRatioRef,
                containerHeightRef,
            ).drawMotionLayoutContent(this)
        }
        // Drawn after the MotionLayout, so it sits above it in the Box. Progress is passed as a
        // lambda and read only when the buttons use it.
        MatchProfileHeaderButtons(
            { progressRef.floatValue },
            uiState.header.shouldHideBackButton,
            uiState.header.matchingPoints,
            uiState.header.buttonConfiguration,
            uiState.menuConfiguration,
            Modifier.padding(top = paddingValues.calculateTopPadding()),
            handleUiEvent,
        )
        // The app bar is omitted entirely when shouldHideToolbar is set; the header buttons are
        // drawn either way.
        if (!uiState.header.shouldHideToolbar) {
            MatchProfileAppbar(
                uiState.header.shouldHideBackButton,
                uiState.header,
                uiState.menuConfiguration,
                progressProvider = { progressRef.floatValue },
                handleUiEvent = handleUiEvent,
            )
        }
    }
}
