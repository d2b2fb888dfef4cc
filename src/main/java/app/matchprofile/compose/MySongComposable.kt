/*
 * Shows the partner's song element of a match profile and turns a tap on its open control into an
 * OnOpenSong event carrying the same song the item shows.
 */
package app.matchprofile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.drawable.MySongItem
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

/**
 * The partner's song on the profile: the built `MySongItem`, a tap opens the song. Written (the tree holds
 * no `MySongComposable`) in the form `MatchProfileComposableFactory` calls.
 */
@Composable
fun MySongComposable(
    element: MatchProfileElement.MySong,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    // The modifier is passed on unchanged, so the caller decides the item's size and placement.
    MySongItem(song = element.song, onOpenSongClick = { handleUiEvent(MatchProfileUiEvent.OnOpenSong(element.song)) }, modifier = modifier)
}
