/*
 * Computes the hint banner's alpha during a swipe from whether the current page and its neighbour
 * in the swipe direction carry a hint.
 */
package gallery.partnerprofile.compose

import androidx.compose.ui.util.lerp
import de.bravivan.gallery.view.partnerprofile.model.HintBanner
import gallery.photopage.PhotoPageUiState

class PhotoBannerAlphaCalculator(private val photos: List<PhotoPageUiState>) {
    /**
     * Alpha of the hint banner while paging away from [currentIndex]; the sign of [direction] picks the neighbour page.
     */
    fun alphaFor(direction: Float, currentIndex: Int): Float {
        if (photos.isEmpty()) return 0f
        val nextIndex = nextIndex(direction, currentIndex)
        val currentPage = bannerAt(currentIndex)
        val nextPage = bannerAt(nextIndex)
        // If neither page has a banner the result is 0, and if both have one it is 1. With
        // direction 0 both lookups hit the same page, so only those two cases occur. If only the
        // neighbour has a banner the result stays 0. If only the current page has one, direction
        // -0.25 gives lerp(0, 1, (0.5 - 0.25) / 0.5) = 0.5.
        return when {
            currentPage == HintBanner.None && nextPage == HintBanner.None -> 0f
            currentPage != HintBanner.None && nextPage != HintBanner.None -> 1f
            currentPage == HintBanner.None -> 0f
            else -> lerp(0f, 1f, (0.5f + direction) / 0.5f)
        }
    }

    private fun bannerAt(index: Int): HintBanner {
        return (photos[index] as? PhotoPageUiState.PhotoPageWithHint)?.hintBanner ?: HintBanner.None
    }

    private fun nextIndex(direction: Float, currentIndex: Int): Int {
        return if (direction == 0f) currentIndex else if (direction > 0) currentIndex + 1 else currentIndex - 1
    }
}
