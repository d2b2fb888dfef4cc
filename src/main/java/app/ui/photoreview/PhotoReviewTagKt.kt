/*
 * Maps a photo's review state to the matching tag. In review shows a Tag and rejected shows an
 * ErrorTag, each with a localized tag text, a localized subheading, the caller's modifier and two
 * positional true arguments.
 */
package app.ui.photoreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.res.localizedStringResource
import app.ui.theme.SearchStrings

@Composable
fun PhotoReviewTag(state: PhotoReviewState, modifier: Modifier = Modifier) {
    // Each state picks exactly one tag, and the modifier passes through unchanged.
    when (state) {
        PhotoReviewState.IN_REVIEW -> PhotoInReviewTag(modifier)
        PhotoReviewState.REJECTED -> PhotoRejectedTag(modifier)
    }
}

@Composable
private fun PhotoInReviewTag(modifier: Modifier = Modifier) {
    Tag(
        localizedStringResource(SearchStrings.PhotoTagInReviewTagText),
        localizedStringResource(SearchStrings.PhotoTagInReviewSubheading),
        modifier,
        true,
        true,
    )
}

@Composable
private fun PhotoRejectedTag(modifier: Modifier = Modifier) {
    ErrorTag(
        localizedStringResource(SearchStrings.PhotoTagRejectedTagText),
        localizedStringResource(SearchStrings.PhotoTagRejectedSubheading),
        modifier,
        true,
        true,
    )
}
