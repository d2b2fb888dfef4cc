/*
 * Fills the screen in black and shows either a loading indicator or a horizontal pager with one
 * photo page per list entry, opening at the given index. The pager's page count reads the list
 * size on each query. Two effects keyed on the pager state turn its snapshot reads into callbacks:
 * one for changes of the current page, one for every change of offset together with its page. Each
 * page lets the caller draw over its top end, and the caller's hint floats at the bottom centre.
 */
package gallery.photopage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui.theme.SpacingTokens
import galleryresources.R
import kotlinx.coroutines.flow.drop
import loading.LoadingIndicator

/**
 * The photos one page each, swiped sideways from [initialIndex], with a close button and a hint
 * floating over the lower edge; reports each new page and each drag (offset, page).
 */
@Composable
fun CoreGalleryScreen(
    pictures: List<PhotoPageUiState>,
    initialIndex: Int,
    isLoading: Boolean,
    renderSinglePhotoTopEnd: @Composable BoxScope.(PhotoPageUiState) -> Unit,
    renderFloatingHint: @Composable (Modifier) -> Unit,
    onSwapPage: (Int) -> Unit,
    onClose: () -> Unit,
    onPageDragged: (Float, Int) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        if (isLoading) {
            LoadingIndicator()
        } else {
            val pagerState = rememberPagerState(initialPage = initialIndex) { pictures.size }
            LaunchedEffect(pagerState) {
                // snapshotFlow first emits the current page, and drop(1) skips it; opening at 2
                // and swiping to 3 reports only 3.
                snapshotFlow { pagerState.currentPage }.drop(1).collect(onSwapPage)
            }
            LaunchedEffect(pagerState) {
                // Any change of offset or page emits a new pair, and nothing is dropped, so the
                // caller first receives the opening position.
                snapshotFlow { pagerState.currentPageOffsetFraction to pagerState.currentPage }
                    .collect { (offset, page) -> onPageDragged(offset, page) }
            }
            HorizontalPager(state = pagerState, modifier = Modifier.align(Alignment.Center)) { page ->
                PhotoPageContent(
                    photoPageContentUiState = pictures[page],
                    photoMask = { renderSinglePhotoTopEnd(pictures[page]) },
                )
            }
            renderFloatingHint(Modifier.align(Alignment.BottomCenter).padding(SpacingTokens.medium))
        }
        // Placed outside the loading branch and after the content, so the close button shows and
        // stays on top in both states.
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopStart)) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.gallery_close), tint = Color.White)
        }
    }
}
