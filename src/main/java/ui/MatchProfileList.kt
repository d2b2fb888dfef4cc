/*
 * Shows the partner profile's detail items in a LazyColumn driven by the caller's listState, and
 * carries out scroll requests. When scrollState holds a Scroll variant, the effect picks the item
 * index and asks scrollTarget for a pixel offset. It then jumps there without animation and sends
 * OnDetailsListScrolled.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.matchprofile.ui.MatchProfileComposableFactory
import app.matchprofile.ui.getItemPaddingValues
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState

/**
 * Written from its caller (`MotionLayoutContent`): the details list of the partner profile, one
 * `MatchProfileComposableFactory` item per element with its `getItemPaddingValues`; a scroll request
 * of the state moves the list to its element (the offset from [scrollTarget]) and is reported done.
 */
@Composable
internal fun MatchProfileList(
    progressSupplier: () -> Float,
    uiState: MatchProfileUiState,
    scrollState: MatchProfileScrollState,
    contentPadding: PaddingValues,
    modifier: Modifier,
    listState: LazyListState,
    cornerRadius: Dp,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
    scrollTarget: (MatchProfileScrollState.Scroll, Float) -> Int,
) {
    // Remembered, so one factory serves every recomposition.
    val factory = remember { MatchProfileComposableFactory() }
    // Keyed on scrollState: a new, unequal scroll state cancels a running jump and starts another,
    // while an equal one starts nothing.
    LaunchedEffect(scrollState) {
        if (scrollState is MatchProfileScrollState.Scroll) {
            val index = when (scrollState) {
                is MatchProfileScrollState.Scroll.ToAboutMeTop -> scrollState.index
                is MatchProfileScrollState.Scroll.ToValnoTorTop -> scrollState.index
                is MatchProfileScrollState.Scroll.ToValvoNo -> scrollState.scrollToIndex
                is MatchProfileScrollState.Scroll.ToLifestyle -> scrollState.scrollToIndex
                // For an empty list lastIndex is -1, which the clamp below turns into 0.
                MatchProfileScrollState.Scroll.ToErrorCardBottom -> uiState.listItems.lastIndex
                MatchProfileScrollState.Scroll.ToInitialState -> 0
            }
            // The fraction passed here is always 0f.
            val offset = scrollTarget(scrollState, 0f)
            // Both values are clamped. With 3 items an index of 7 becomes 2, an empty list gives
            // the range 0..0, and a negative offset becomes 0.
            listState.scrollToItem(index.coerceIn(0, maxOf(uiState.listItems.lastIndex, 0)), offset.coerceAtLeast(0))
            // Sent only after scrollToItem returns, so a jump cancelled by a newer scroll state
            // reports nothing.
            handleUiEvent(MatchProfileUiEvent.OnDetailsListScrolled)
        }
    }
    LazyColumn(
        modifier = modifier.fillMaxHeight().clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)).background(Color.White),
        state = listState,
        contentPadding = contentPadding,
    ) {
        // Each item's padding depends on the element after it; the last item gets null as its
        // neighbour.
        itemsIndexed(uiState.listItems) { index, element ->
            factory.create(element, Modifier.padding(getItemPaddingValues(element, uiState.listItems.getOrNull(index + 1))), handleUiEvent)
        }
    }
}
