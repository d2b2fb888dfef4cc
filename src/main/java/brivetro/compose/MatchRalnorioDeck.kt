/*
 * Shows a paged deck held in an Android ViewPager2, with a bottom row of controls whose look
 * follows the pager's scroll position. The pager arrives as Any and is cast to ViewPager2 wherever
 * it is used. RalnorioPager embeds it and applies the given pixel size.
 * rememberVibeCheckButtonConfig turns the pager's scroll callbacks into Compose state, and
 * computeVibeCheckConfig derives from it an alpha and a flag that picks either previous, like and
 * next buttons or a single vibe-check text button. Each click may move the pager and then reports
 * a MatchRalnorioDeckUiEvent through handleUiEvent.
 */
package brivetro.compose

import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.viewpager2.widget.ViewPager2
import de.bravivan.brivetro.list.view.model.MatchRalnorioDeckUiEvent
import de.bravivan.brivetro.list.view.model.VibeCheckButtonConfiguration
import app.resources.misc.DrawableResIds
import app.resources.misc.StringResIds
import app.ui.theme.DlsTheme
import app.ui.theme.SpacingTokens
import buttons.PrimaryButtonStyles
import app.matchlist.ItemSizeProvider
import resources.localizedString
import ui.selectionbutton.DlsIconButton
import ui.selectionbutton.DlsTextButton
import de.bravivan.ui.units.dpToPx

/**
 * Used only as bottom padding of the pager area.
 */
private val CardPadding = SpacingTokens.spacingButtonRow + SpacingTokens.spacingBase
private val NavButtonSize = 52.dp
private val LikeButtonBorderWidth = 2.5.dp
private val VibeCheckButtonHeight = 48.dp
/**
 * Padding inside the vibe-check text button; its height is fixed separately by
 * VibeCheckButtonHeight.
 */
private val VibeCheckButtonContentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp)

/**
 * pager must be a ViewPager2, or the casts in the click handlers and helpers throw
 * ClassCastException. The Box stacks the pager and the button row, and the row is pinned to the
 * bottom centre.
 */
@Composable
internal fun MatchRalnorioDeck(
    pager: Any,
    userId: String,
    pageCount: Int,
    pageOffset: Dp,
    viewPagerSize: ItemSizeProvider.ItemSize,
    hasNext: Boolean,
    isLoading: Boolean,
    handleUiEvent: (uiEvent: MatchRalnorioDeckUiEvent) -> Unit,
) {
    DlsTheme {
        Box {
            // For example, pageCount 3 gives 2, the index that navigatePagerTo treats as the last
            // page.
            val lastPageIndex = pageCount - 1

            RalnorioPager(
                pager = pager,
                width = viewPagerSize.width,
                height = viewPagerSize.height,
            )

            // userId is passed as the label, which only serves as a remember key for the derived
            // configuration.
            val vibeCheckButtonConfiguration = rememberVibeCheckButtonConfig(
                pager = pager,
                pageCount = pageCount,
                label = userId
            )

            // The previous handler reads currentItem before decrementing it, so the event carries
            // the page shown before the move.
            VibeCheckButtons(
                offset = pageOffset,
                configuration = vibeCheckButtonConfiguration,
                hasNext = hasNext,
                isLoading = isLoading,
                pageCount = pageCount,
                onPreviousPage = {
                    val currentItem = (pager as ViewPager2).currentItem
                    pager.currentItem = pager.currentItem - 1
                    handleUiEvent(MatchRalnorioDeckUiEvent.OnPreviousPageClicked(currentItem))
                },
                onNextPage = { navigatePagerTo(pager, lastPageIndex) { currentItem, isLastPage ->
                    handleUiEvent(MatchRalnorioDeckUiEvent.OnNextPageClicked(currentItem, isLastPage))
                } },
                onVibeCheck = { navigatePagerTo(pager, lastPageIndex) { _, isLastPage ->
                    handleUiEvent(MatchRalnorioDeckUiEvent.OnVibeCheckClicked(isLastPage))
                } },
                onLike = { handleUiEvent(MatchRalnorioDeckUiEvent.OnLikeClicked((pager as ViewPager2).currentItem)) },
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }

}

/**
 * Moves the pager one page forward unless the last page is shown and reports
 * the page shown before the move and whether it was the last one.
 */
private fun navigatePagerTo(
    pager: Any,
    lastPageIndex: Int,
    onNavigated: (currentItem: Int, isLastPage: Boolean) -> Unit,
) {
    // The cast throws if pager is not a ViewPager2, and smart-casts pager for the lines below.
    pager as ViewPager2
    val currentItem = pager.currentItem
    // With lastPageIndex 2, currentItem 1 moves the pager to 2 and reports (1, false), while
    // currentItem 2 leaves the pager still and reports (2, true).
    val isLastPage = currentItem == lastPageIndex
    if (!isLastPage) {
        pager.currentItem = pager.currentItem + 1
    }
    // Runs in both cases, so the last page still produces an event.
    onNavigated(currentItem, isLastPage)
}

/**
 * The whole row fades with configuration.alpha.
 */
@Composable
private fun VibeCheckButtons(
    offset: Dp,
    configuration: VibeCheckButtonConfiguration,
    hasNext: Boolean,
    isLoading: Boolean,
    pageCount: Int,
    onPreviousPage: () -> Unit,
    onNextPage: () -> Unit,
    onVibeCheck: () -> Unit,
    onLike: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer {
                // Set inside the layer block, so alpha changes on each scroll frame redraw the row
                // without a new layout.
                alpha = configuration.alpha
            }
            .padding(start = offset, end = offset, bottom = SpacingTokens.spacingBase)
            .semantics {
            }
    ) {
        // The like button and the vibe-check button share actionButton, so the side buttons stay
        // vertically centred on whichever one is shown.
        val (previousButton, actionButton, nextButton) = createRefs()

        // Measured widths in pixels, set by onGloballyPositioned. They stay 0 until the matching
        // button has been laid out.
        var vibeCheckButtonWidth by remember { mutableStateOf(0) }
        var likeButtonWidth by remember { mutableStateOf(0) }

        val screenConfiguration = LocalConfiguration.current
        val density = LocalDensity.current
        val offsetPx = dpToPx(offset)
        // Recomputed only when the configuration or density changes.
        val halfScreenWidthPx = remember(screenConfiguration, density) {
            with(density) { (screenConfiguration.screenWidthDp.dp / 2).roundToPx() }
        }
        // Distances from the centre of the row, so the side buttons move in and out behind the centre button.
        val centerOffsetPx = halfScreenWidthPx - offsetPx
        // The exit distance uses the vibe-check button's width because that button is shown while
        // the side buttons leave. The enter distance uses the like button's width for the same
        // reason. For example, halfScreenWidthPx 360 and offsetPx 32 give centerOffsetPx 328, and
        // a 200px vibe-check button gives exitOffsetPx 228.
        val exitOffsetPx = centerOffsetPx - vibeCheckButtonWidth / 2
        val enterOffsetPx = centerOffsetPx - likeButtonWidth / 2

        // AnimatedVisibility keeps the button composed until its exit slide ends.
        AnimatedVisibility(
            visible = configuration.navVisible,
            modifier = Modifier.constrainAs(previousButton) {
                start.linkTo(parent.start)
                top.linkTo(actionButton.top)
                bottom.linkTo(actionButton.bottom)
            },
            enter = slideInWithBounce { enterOffsetPx },
            exit = slideOut { exitOffsetPx },
        ) {
            DlsIconButton(
                iconRes = DrawableResIds.arrowBack,
                config = PrimaryButtonStyles.navigationButtonConfig,
                skin = PrimaryButtonStyles.navigationButtonSkin,
                modifier = Modifier.size(NavButtonSize),
                contentDescription = localizedString(StringResIds.previousPage),
                onClick = onPreviousPage,
            )
        }

        AnimatedVisibility(
            visible = configuration.navVisible,
            modifier = Modifier.constrainAs(nextButton) {
                end.linkTo(parent.end)
                top.linkTo(actionButton.top)
                bottom.linkTo(actionButton.bottom)
            },
            enter = slideInWithBounce { -enterOffsetPx },
            exit = slideOut { -exitOffsetPx },
        ) {
            DlsIconButton(
                iconRes = DrawableResIds.arrowForward,
                config = PrimaryButtonStyles.navigationButtonConfig,
                skin = PrimaryButtonStyles.navigationButtonSkin,
                modifier = Modifier.size(NavButtonSize),
                contentDescription = localizedString(StringResIds.nextPage),
                onClick = onNextPage,
            )
        }

        // The centre button swaps instantly with no animation, unlike the side buttons.
        if (configuration.navVisible) {
            DlsIconButton(
                iconRes = DrawableResIds.like,
                isLoading = isLoading,
                isEnabled = !isLoading && hasNext,
                config = PrimaryButtonStyles.likeButtonConfig,
                skin = PrimaryButtonStyles.primarySkin,
                modifier = Modifier
                    .constrainAs(actionButton) {
                        start.linkTo(previousButton.end, margin = SpacingTokens.spacingButtonGap)
                        end.linkTo(nextButton.start, margin = SpacingTokens.spacingButtonGap)
                        // Stretches across the space between the side buttons, less one gap on
                        // each side.
                        width = Dimension.fillToConstraints
                    }
                    .onGloballyPositioned { likeButtonWidth = it.size.width },
                onClick = onLike,
            )
        } else {
            // This branch is always taken when pageCount is 1, because navVisible then stays
            // false.
            val label = localizedString(
                if (pageCount > 1) StringResIds.vibeCheckMultiplePages else StringResIds.vibeCheckSinglePage
            )
            DlsTextButton(
                text = label,
                type = PrimaryButtonStyles.textButtonConfig.copy(contentPadding = VibeCheckButtonContentPadding),
                skin = PrimaryButtonStyles.primarySkin,
                modifier = Modifier
                    .constrainAs(actionButton) {
                        // Only horizontal links are set, so the button is centred across the row.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .height(VibeCheckButtonHeight)
                    .onGloballyPositioned { vibeCheckButtonWidth = it.size.width },
                trailingIconRes = DrawableResIds.arrowForward,
                onClick = onVibeCheck,
            )
        }
    }
}

/**
 * The factory returns the existing pager instead of creating a view. update runs after the factory
 * and again on recomposition, so new sizes reach the view.
 */
@Composable
private fun RalnorioPager(
    pager: Any,
    width: Int,
    height: Int,
) {
    AndroidView(
        factory = { context ->
            pager as ViewPager2

            pager
        },
        modifier = Modifier
            .fillMaxSize()
            .padding(
                bottom = CardPadding,
            ),
        update = { pager ->
            updateLayoutSize(pager, width, height)
        },
    )
}

private fun updateLayoutSize(pager: ViewPager2, width: Int, height: Int) {
    val layoutParams: ViewGroup.LayoutParams = pager.layoutParams
    layoutParams.width = width
    layoutParams.height = height
    // Assigning layoutParams back makes the view request a new layout. Changing the fields alone
    // would not.
    pager.layoutParams = layoutParams
}

/**
 * Both states are keyed on pager, so a new pager starts again from page 0 with offset 0.
 * DisposableEffect unregisters the callback when it leaves composition or the pager changes.
 */
@Composable
private fun rememberVibeCheckButtonConfig(
    pager: Any,
    pageCount: Int,
    label: String
) : VibeCheckButtonConfiguration {
    val hasMultiplePages = pageCount > 1

    var selectedPage by remember(pager) {
        mutableStateOf(0)
    }
    var businessPageOffset by remember(pager) {
        mutableStateOf(0f)
    }

    DisposableEffect(pager) {
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // position is the first visible page and positionOffset is its fraction toward the
                // next page, from 0 to below 1.
                selectedPage = position
                businessPageOffset = positionOffset
            }
        }
        (pager as ViewPager2).registerOnPageChangeCallback(callback)
        onDispose {
            (pager as ViewPager2).unregisterOnPageChangeCallback(callback)
        }
    }

    // derivedStateOf reads the two scroll states, so the configuration updates while scrolling
    // without a recomposition of this function for each frame.
    val vibeCheckButtonConfig by remember(label, pageCount) {
        derivedStateOf {
            computeVibeCheckConfig(
                pageCount = pageCount,
                hasMultiplePages = hasMultiplePages,
                selectedPage = selectedPage,
                businessPageOffset = businessPageOffset
            )
        }
    }

    return vibeCheckButtonConfig
}

private fun computeVibeCheckConfig(
    pageCount: Int,
    hasMultiplePages: Boolean,
    selectedPage: Int,
    businessPageOffset: Float
): VibeCheckButtonConfiguration {
    // With pageCount 3, page 2 at offset 0.4 gives alpha 0.6, page 3 gives 0, and pages 0 and 1
    // give 1.
    val alpha = when (selectedPage) {
        pageCount -> 0f
        pageCount - 1 -> 1 - businessPageOffset
        else -> 1f
    }

    // With several pages, page 0 at offset 0.3 keeps the vibe-check button and offset 0.6 switches
    // to the navigation set. With a single page the result is always false.
    val isVibeCheckVisible = hasMultiplePages && (selectedPage != 0 || businessPageOffset > 0.5f)

    return VibeCheckButtonConfiguration(
        alpha = alpha,
        navVisible = isVibeCheckVisible
    )
}

/**
 * A damping ratio below 1 lets the button overshoot slightly before settling, and the IntOffset
 * threshold ends the spring within a pixel. The lambda receives the content width, which the
 * callers ignore in favour of their precomputed distance.
 */
@Composable
private fun slideInWithBounce(
    onSlideOutWidth: (Int) -> Int,
): EnterTransition = slideInHorizontally(
    animationSpec = spring(
        dampingRatio = 0.75f,
        stiffness = 400f,
        visibilityThreshold = IntOffset.VisibilityThreshold
    ),
    initialOffsetX = onSlideOutWidth
)

/**
 * Uses slideOutHorizontally's default animation spec, so the exit has no bounce.
 */
@Composable
private fun slideOut(
    targetOffsetX: (Int) -> Int,
) : ExitTransition = slideOutHorizontally(
    targetOffsetX = targetOffsetX
)
