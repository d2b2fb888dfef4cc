/*
 * Renders the partner gallery on a shared gallery screen and adds a realtime-photo badge and a
 * floating hint banner. Local Compose state tracks the visible page and the banner's opacity. A
 * page swap updates the page first and then forwards an event, and a drag recomputes the opacity
 * that fades the banner in. Every user action leaves as a PartnerGalleryUiEvent through
 * handleUiEvent.
 */
package gallery.partnerprofile.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.ui.theme.SpacingTokens
import util.doNothing
import compose.tooltip.SinglePhotoRealtimePhotoBadge as RealtimePhotoBadge
import de.bravivan.gallery.view.partnerprofile.model.HintBanner
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiEvent
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiState
import gallery.photopage.CoreGalleryScreen
import gallery.photopage.PhotoPageUiState

@Composable
fun PartnerGalleryScreen(
    uiState: PartnerGalleryUiState.Content,
    handleUiEvent: (PartnerGalleryUiEvent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Keyed on initialIndex, so a new starting index resets the tracked page; otherwise it
        // changes only through onSwapPage.
        val currentPage = remember(uiState.initialIndex) { mutableIntStateOf(uiState.initialIndex) }
        // getOrNull gives null past the end, such as index 3 with three pictures, and then the
        // screen-wide banner is used.
        val currentPhoto = uiState.pictures.getOrNull(currentPage.currentPage)
        // A hint attached to the current photo takes precedence over the screen-wide banner.
        val hintBanner = (currentPhoto as? PhotoPageUiState.PhotoPageWithHint)?.hintBanner ?: uiState.hintBanner

        // Holds the banner alpha and restarts at 0f whenever hintBanner changes, so a new banner
        // stays invisible and ignores taps until a drag sets a value.
        val pageOffset = remember(hintBanner) { mutableFloatStateOf(0f) }

        // onPageDragged builds a fresh PhotoBannerAlphaCalculator from the current pictures on
        // every call.
        CoreGalleryScreen(
            pictures = uiState.pictures,
            initialIndex = uiState.initialIndex,
            isLoading = uiState.isLoading,
            renderSinglePhotoTopEnd = { photoPageUiState ->
                if (photoPageUiState.isRealTimePhoto && uiState.hintBanner == HintBanner.None) {
                    // Shown only for realtime photos while the screen-wide banner is None; a hint
                    // attached only to the photo does not hide it.
                    RealtimePhotoBadge(
                        modifier =
                            Modifier
                                .align(Alignment.BottomEnd)
                                .padding(
                                    start = SpacingTokens.small,
                                    top = SpacingTokens.small,
                                ),
                        onClick = {
                            handleUiEvent(PartnerGalleryUiEvent.SinglePhotoRealtimePhotoBadgeClicked)
                        },
                    )
                }
            },
            renderFloatingHint = { photoBannerModifier ->
                val updatedBannerModifier =
                    photoBannerModifier.graphicsLayer {
                        // Reading the state inside graphicsLayer applies each drag's alpha at draw
                        // time. The onClick below drops taps while alpha is 0f.
                        alpha = pageOffset.floatValue
                    }

                BasicHint(
                    banner = hintBanner,
                    modifier = updatedBannerModifier,
                    onClick = { if (pageOffset.floatValue > 0f) handleUiEvent(PartnerGalleryUiEvent.OnPhotoTeaserClicked(currentPage.currentPage)) },
                )
            },
            onSwapPage = { newCurrentPage ->
                currentPage.scrollToPage(newCurrentPage)
                handleUiEvent(PartnerGalleryUiEvent.OnPageSwapped(newCurrentPage))
            },
            onClose = { handleUiEvent(PartnerGalleryUiEvent.NavigateUp) },
            onPageDragged = { positionOffset, position ->
                val photoBannerAlphaCalculator = PhotoBannerAlphaCalculator(uiState.pictures)
                pageOffset.pageOffset = photoBannerAlphaCalculator.alphaFor(positionOffset, position)
            },
        )
    }
}

/**
 * Picks the teaser for the banner variant and passes it the profile name, the tap handler and the
 * faded modifier; None draws nothing.
 */
@Composable
private fun BasicHint(
    banner: HintBanner,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    when (banner) {
        is HintBanner.MatchUnlock -> MatchUnlockTeaser(banner.matchProfileName, onClick, modifier)
        is HintBanner.Subscription -> SubscriptionOfferingTeaser(banner.matchProfileName, onClick, modifier)
        is HintBanner.UpgradeSubscription -> SubscriptionUpgradeOfferingTeaser(banner.matchProfileName, onClick, modifier)
        HintBanner.None -> doNothing()
    }
}

private var MutableIntState.currentPage: Int
    get() = this.intValue
    set(value) {
        this.intValue = value
    }

/**
 * Only sets the int, which changes the photo and hint chosen above; it moves no pager itself.
 */
private fun MutableIntState.scrollToPage(page: Int) {
    this.intValue = page
}

private var MutableFloatState.pageOffset: Float
    get() = this.floatValue
    set(value) {
        this.floatValue = value
    }
