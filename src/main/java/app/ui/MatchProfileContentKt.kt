/*
 * Builds the match profile screen: a Scaffold with a snackbar host and FAB area around a
 * refreshable MotionLayout whose collapse is driven by a header height in pixels.
 * MatchProfileContent owns the header height, its min and max bounds, the aspect ratio and the
 * container height as mutable states, and passes the same holders down through
 * RefreshableBoxContent to the nested scroll connection and ScrollTargetOffset, which write the
 * header height back. Progress is recomputed from that height on every change. A saved height is
 * restored from uiState.lastHeaderHeight, and the current height is saved again when the lifecycle
 * stops.
 */
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeaderPictureAspectRatio
import de.bravivan.matchprofile.ui.core.model.MatchProfileRefreshState
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileSnackbarState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import app.widgets.PullToRefreshBox as PullRefreshBox
import app.widgets.DlsSnackbar as SnackbarItem
import util.doNothing

/**
 * All header geometry is in pixels. The minimum is ToolbarHeight times density. The maximum is
 * screen width divided by the picture aspect ratio, times density. Example: 360dp width, ratio
 * 0.75 and density 2 give an expanded height of 480dp and a max of 960px. onProgressChanged is
 * called during composition each time progress is recomputed.
 */
@Composable
internal fun MatchProfileContent(
    uiState: MatchProfileUiState,
    matchProfileScrollState: MatchProfileScrollState,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
    onProgressChanged: (Float) -> Unit = {},
) {
    val density = LocalDensity.current.density
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Written by the Scaffold's onGloballyPositioned and read for ToErrorCardBottom targets; it
    // stays 0 until the first layout pass.
    val containerHeight = remember { mutableIntStateOf(0) }
    // Keyed on handleWindowInsets, so it is rebuilt at toolbar height when that flag changes.
    // Nothing in this function writes it afterwards.
    val minHeaderHeight = remember(uiState.screenDecoration.handleWindowInsets) {
        mutableFloatStateOf(ToolbarHeight.value * density)
    }
    val aspectRatioValue = uiState.header.profilePicture?.size?.aspectRatio?.value
    // With no picture or no size, the ratio falls back to 1, which gives a square header as tall
    // as the screen is wide.
    val aspectRatio = remember(aspectRatioValue) {
        mutableFloatStateOf(uiState.header.profilePicture?.size?.aspectRatio?.value ?: 1f)
    }
    // Keyed only on the ratio, so screenWidth is captured when the ratio changes. A width change
    // alone does not recompute this value.
    val expandedHeaderHeight = remember(aspectRatio.floatValue) {
        mutableStateOf(screenWidth / aspectRatio.floatValue)
    }
    val maxHeaderHeight = remember(expandedHeaderHeight.value.value) {
        mutableFloatStateOf(expandedHeaderHeight.value.value * density)
    }
    // The header starts fully expanded. It is reset to the new max whenever the aspect ratio
    // changes, which drops any collapse the user had scrolled to.
    val headerHeight = remember(aspectRatio.floatValue) { mutableFloatStateOf(maxHeaderHeight.floatValue) }
    // 0 when the header is fully expanded, 1 when it is collapsed to the toolbar
    val progress = remember(headerHeight.floatValue) {
        // Example: min 112, max 960 and header 536 give 1 - (536 - 112) / 848 = 0.5. The key is
        // the height itself, so every scroll step creates a fresh state.
        val value =
            1 - (headerHeight.floatValue - minHeaderHeight.floatValue) /
                (maxHeaderHeight.floatValue - minHeaderHeight.floatValue)
        onProgressChanged(value)
        mutableFloatStateOf(value)
    }
    // Applies the saved height only when lastHeaderHeight changes. A null value leaves the current
    // height alone. The effect runs after composition, so the first frame still uses the max
    // height.
    LaunchedEffect(uiState.lastHeaderHeight) {
        val savedHeaderHeight = uiState.lastHeaderHeight
        if (savedHeaderHeight != null) {
            headerHeight.floatValue = savedHeaderHeight
        }
    }
    // The returned observer runs on stop or dispose. It reads headerHeight at that moment, so the
    // saved value is the latest height, not the one from when the effect started.
    LifecycleStartEffect(Unit) {
        LifecycleHeaderHeightObserver(handleUiEvent, headerHeight)
    }
    // Deriving a boolean means the effect below restarts only when progress crosses 0.475, not on
    // every scroll frame.
    val isPastStatusBarThreshold = progress.floatValue > 0.475f

    // Skipped entirely when the screen does not handle window insets. Otherwise it reports which
    // side of the threshold the header is on.
    LaunchedEffect(isPastStatusBarThreshold) {
        if (uiState.screenDecoration.handleWindowInsets) {
            handleUiEvent(MatchProfileUiEvent.OnStatusBarIconColorThresholdChanged(progress.floatValue > 0.475f))
        }
    }

    // The host is remembered, so a snackbar that is showing survives recomposition.
    // SnackBarHandler drives it from uiState.snackbarState.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackBarHandler(uiState.snackbarState, snackbarHostState, handleUiEvent)

    // Both FAB visibility checks compare progress against 0.4: fabVisibilityCheck does so for a
    // Like configuration, and the lambda passed to MatchProfileFabArea does so whenever that
    // composable calls it.
    Scaffold(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            containerHeight.intValue = coordinates.size.height
        },
        snackbarHost = {
            SnackBar(snackbarHostState, 0.dp, fabVisibilityCheck(progress.floatValue, uiState.fabConfiguration))
        },
        floatingActionButton = {
            MatchProfileFabArea(
                uiState.fabConfiguration,
                uiState.teaserType,
                Modifier.fillMaxWidth(),
                handleUiEvent,
                { progress.floatValue > 0.4f },
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
    ) { paddingValues ->
        // Scaffold insets are only applied when the screen handles window insets itself
        val contentPadding =
            if (!uiState.screenDecoration.handleWindowInsets) {
                PaddingValues(0.dp)
            } else {
                paddingValues
            }

        // Pull to refresh sends ReloadProfile. The content lambda's BoxScope is handed to
        // drawRefreshableContent as this.
        RefreshableBox(
            uiState.refreshState,
            { handleUiEvent(MatchProfileUiEvent.ReloadProfile) },
            Modifier.fillMaxSize(),
        ) {
            // The state holders are passed as objects, not values. Writes made deeper down, such
            // as by nested scroll or scroll targets, therefore land in headerHeight here and
            // recompute progress.
            RefreshableBoxContent(
                minHeaderHeight,
                maxHeaderHeight,
                headerHeight,
                uiState,
                contentPadding,
                progress,
                handleUiEvent,
                aspectRatio,
                matchProfileScrollState,
                containerHeight,
            ).drawRefreshableContent(this)
        }
    }
}

/**
 * Thresholds are progress values: 0.75 for TALL and 0.7 for SQUARE. The when is exhaustive over
 * both ratios.
 */
private fun collapseThreshold(aspectRatio: MatchProfileHeaderPictureAspectRatio): Float =
    when (aspectRatio) {
        MatchProfileHeaderPictureAspectRatio.TALL -> 0.75f
        MatchProfileHeaderPictureAspectRatio.SQUARE -> 0.7f
    }

/**
 * Returns false when there is no aspect ratio, so ratio-less profiles never get the header pulled
 * back.
 */
private fun isAboveCollapseThreshold(
    aspectRatio: MatchProfileHeaderPictureAspectRatio?,
    progress: Float,
): Boolean = aspectRatio != null && progress > collapseThreshold(aspectRatio)

// Moves the header height by the scroll delta within its bounds and reports the consumed part
private fun consumeHeaderScroll(
    delta: Float,
    currentHeight: Float,
    maxHeight: Float,
    minHeight: Float,
    onHeightChanged: (Float) -> Unit,
): Offset {
    // Example: current 500, min 112, max 960 and delta -450 give 50. That is clamped to 112, so
    // -388 is consumed and the remaining -62 is left to the list.
    val newHeight = currentHeight + delta
    val consumedY =
        if (newHeight > maxHeight) {
            onHeightChanged(maxHeight)
            maxHeight - currentHeight
        } else if (newHeight < minHeight) {
            onHeightChanged(minHeight)
            minHeight - currentHeight
        } else {
            onHeightChanged(newHeight)
            delta
        }
    return Offset(0f, consumedY)
}

/**
 * Each branch returns an Int offset. Several return 0 and act only by moving the header through
 * onHeightChanged, which is called before the result is produced.
 */
internal fun calculateScrollTarget(
    scrollTo: MatchProfileScrollState.Scroll,
    progress: Float,
    aspectRatio: MatchProfileHeaderPictureAspectRatio?,
    valnoTorOffset: Float,
    bigLifestyleOffset: Float,
    smallLifestyleOffset: Float,
    minHeight: Float,
    maxHeight: Float,
    errorCardBottom: Float,
    containerHeight: Float,
    onHeightChanged: (Float) -> Unit,
): Int =
    when (scrollTo) {
        is MatchProfileScrollState.Scroll.ToLifestyle -> {
            // Collapses the header first. Example: min 112 and a big offset of 300 give 412.
            onHeightChanged(minHeight)
            val extraOffset = if (scrollTo.bigExtraOffset) bigLifestyleOffset else smallLifestyleOffset
            (minHeight + extraOffset).toInt()
        }
        is MatchProfileScrollState.Scroll.ToValvoNo -> {
            // Always uses the big lifestyle offset, whatever the request carries.
            onHeightChanged(minHeight)
            (minHeight + bigLifestyleOffset).toInt()
        }
        is MatchProfileScrollState.Scroll.ToAboutMeTop -> {
            // The explicit null check is needed so aspectRatio can be passed as non-null to
            // collapseThreshold. Past the threshold, the header is set to a height from ValueRange
            // at 1 minus the threshold.
            if (aspectRatio != null && isAboveCollapseThreshold(aspectRatio, progress)) {
                onHeightChanged(ValueRange(minHeight, maxHeight).valueAt(1 - collapseThreshold(aspectRatio)))
            }
            0
        }
        is MatchProfileScrollState.Scroll.ToValnoTorTop -> {
            // Only index 0 can take the header-only path. Other indices, or a header below the
            // threshold, scroll to min + valnoTorOffset and leave the height unchanged.
            if (scrollTo.index == 0 && aspectRatio != null && isAboveCollapseThreshold(aspectRatio, progress)) {
                onHeightChanged(ValueRange(minHeight, maxHeight).valueAt(1 - collapseThreshold(aspectRatio)))
                0
            } else {
                (minHeight + valnoTorOffset).toInt()
            }
        }
        is MatchProfileScrollState.Scroll.ToErrorCardBottom -> {
            // Example: container 2000 and error bottom 1500 give a header of 500, inside [112,
            // 960]. An error bottom of 1950 gives 50, which is clamped to 112.
            onHeightChanged((containerHeight - errorCardBottom).coerceIn(minHeight, maxHeight))
            0
        }
        is MatchProfileScrollState.Scroll.ToInitialState -> {
            // Expands the header fully; the offset is 0.
            onHeightChanged(maxHeight)
            0
        }
    }

/**
 * Like shows the FAB only past 0.4 progress. None never shows it, and AddMessage and Chat always
 * do.
 */
private fun fabVisibilityCheck(
    progress: Float,
    fabConfiguration: MatchProfileFabConfiguration,
): Boolean =
    when (fabConfiguration) {
        is MatchProfileFabConfiguration.Like -> progress > 0.4f
        is MatchProfileFabConfiguration.None -> false
        is MatchProfileFabConfiguration.AddMessage, is MatchProfileFabConfiguration.Chat -> true
    }

/**
 * Remembered only by aspectRatio, so listState and the lambdas captured first are kept until the
 * ratio changes. Heights are read through those lambdas on each event, so the values used are
 * always current.
 */
@Composable
internal fun rememberMotionLayoutNestedScrollConnection(
    listState: LazyListState,
    aspectRatio: Float,
    minHeight: () -> Float,
    maxHeight: () -> Float,
    currentHeight: () -> Float,
    onHeightChanged: (Float) -> Unit,
): NestedScrollConnection =
    remember(aspectRatio) {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // Heights are re-read per event because the header may have moved since the last
                // one.
                val current = currentHeight()
                val max = maxHeight()
                val min = minHeight()
                // Scrolling up collapses the header before the list moves
                return if (available.y < 0f) {
                    // Once the header reaches its minimum, the unconsumed rest of the delta goes
                    // on to the list.
                    consumeHeaderScroll(available.y, current, max, min, onHeightChanged)
                } else {
                    Offset.Zero
                }
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                val current = currentHeight()
                val max = maxHeight()
                val min = minHeight()
                // Both the index and the pixel offset must be 0, meaning the list is exactly at
                // its top.
                val firstVisibleItemIndex = listState.firstVisibleItemIndex
                val firstVisibleItemScrollOffset = listState.firstVisibleItemScrollOffset
                // The header only expands again once the list is back at its top
                return if (available.y > 0f && firstVisibleItemScrollOffset == 0 && firstVisibleItemIndex == 0) {
                    // Only scroll the list could not consume reaches this point, so the header
                    // expands with the overscroll.
                    consumeHeaderScroll(available.y, current, max, min, onHeightChanged)
                } else {
                    Offset.Zero
                }
            }
        }
    }

@Composable
private fun RefreshableBox(
    state: MatchProfileRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // A NotRefreshable state gets a plain Box. A refreshable one uses PullRefreshBox with its
    // isRefreshing flag.
    when (state) {
        MatchProfileRefreshState.NotRefreshable -> Box(modifier) { content() }
        is MatchProfileRefreshState.Refreshable -> PullRefreshBox(state.isRefreshing, onRefresh, modifier, content)
    }
}

@Composable
private fun SnackBarHandler(
    snackbarState: MatchProfileSnackbarState,
    snackbarHostState: SnackbarHostState,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    // Keyed on the text only. A new state with the same text is not shown again, and a new text
    // cancels the showSnackbar still waiting.
    LaunchedEffect(snackbarState.text) {
        when (snackbarState) {
            is MatchProfileSnackbarState.None -> doNothing()
            is MatchProfileSnackbarState.TextSnackbar -> {
                // showSnackbar suspends until the snackbar leaves. Only Dismissed is reported,
                // because this snackbar has no action.
                when (snackbarHostState.showSnackbar(snackbarState.text, duration = SnackbarDuration.Short)) {
                    SnackbarResult.Dismissed -> handleUiEvent(MatchProfileUiEvent.OnSnackBarShown)
                    SnackbarResult.ActionPerformed -> Unit
                }
            }
            is MatchProfileSnackbarState.ActionSnackbar -> {
                // Uses Indefinite duration and no dismiss action (false), so it stays until the
                // action is taken or it is dismissed another way. The action click reports the
                // snackbarId.
                when (
                    snackbarHostState.showSnackbar(
                        snackbarState.text,
                        snackbarState.actionText,
                        false,
                        SnackbarDuration.Indefinite,
                    )
                ) {
                    SnackbarResult.Dismissed -> handleUiEvent(MatchProfileUiEvent.OnSnackBarShown)
                    SnackbarResult.ActionPerformed ->
                        handleUiEvent(MatchProfileUiEvent.OnSnackBarActionClicked(snackbarState.snackbarId))
                }
            }
        }
    }
}

@Composable
private fun SnackBar(
    snackbarHostState: SnackbarHostState,
    bottomPadding: Dp,
    isFabVisible: Boolean,
) {
    // The padding only applies while the FAB is hidden; with this call site it is 0.dp either way.
    SnackbarHost(snackbarHostState) { data ->
        SnackbarItem(data, Modifier.padding(bottom = if (isFabVisible) 0.dp else bottomPadding))
    }
}
