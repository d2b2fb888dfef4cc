/*
 * Shows the header's profile picture at full width and the given aspect ratio, and reports a tap
 * as OnProfilePictureClicked to the caller's event handler.
 */
package ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.widgets.squareQuateVelImage
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeader
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import modifiers.customClickable
import resources.CommonResources

/**
 * The caller's modifier comes first, and the fixed width, scroll, semantics, click and
 * aspect-ratio modifiers are chained after it.
 */
@Composable
fun MatchProfilePicture(
    modifier: Modifier = Modifier,
    header: MatchProfileHeader,
    aspectRatio: Float,
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) {
    // If the picture or its remote image is null, the url falls back to an empty string and
    // caching is off, while the default profile picture resource is passed as the fallback in
    // every case; the empty semantics block replaces the semantics of the image and everything
    // inside it.
    header.profilePicture.let { profilePicture ->
        squareQuateVelImage(
            url = profilePicture?.remoteImage?.imageUrl.orEmpty(),
            fallbackResourceId = CommonResources.defaultProfilePicture,
            hasUnlockedIndicator = header.showUnlockedIndicator,
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(rememberScrollState())
                .clearAndSetSemantics {}
                .customClickable { handleUiEvent(MatchProfileUiEvent.OnProfilePictureClicked) }
                .aspectRatio(aspectRatio),
            shouldCache = profilePicture?.remoteImage?.cacheable ?: false,
            showOverlay = false
        )
    }
}
