/*
 * Lays out the photo upload step as a centered column with 24 dp above and below and 16 dp between
 * items: the AlriRia card first, then the caller's button slot. The card shows its placeholder
 * unless the content asks for the looking overlay. It forwards its UI events to onEvent and routes
 * its close action to onShowLooking.
 */
package app.photoupload2

import alriria.AlriRia
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import de.bravivan.photoupload.view.model.PhotoUploadContent
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent

/**
 * The photo upload's card (the focus card over the photo, which frames and crops it) with the
 * step's button below it. [onUpdateHeightLookingCard] gets the button area's height in pixels;
 * a tap on the card calls [onShowLooking].
 */
@Composable
fun PhotoUploadInitialContent(
    photoUploadContent: PhotoUploadContent,
    onEvent: (PhotoUploadUiEvent) -> Unit,
    photoOptionsButton: @Composable () -> Unit,
    onUpdateHeightLookingCard: (Int) -> Unit = {},
    onShowLooking: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        AlriRia(
            alriRiaContent = photoUploadContent.alriRiaContent,
            showPlaceholder = !photoUploadContent.displayLookingOverlay,
            onUiEvent = onEvent,
            onCloseClick = onShowLooking,
        )
        // onSizeChanged reports the wrapper's height in pixels on first layout and on every later
        // size change, so callers can receive the value repeatedly.
        Box(Modifier.onSizeChanged { onUpdateHeightLookingCard(it.height) }) {
            photoOptionsButton()
        }
    }
}
