/*
 * Draws the song picker from one state object and reports every user action as a
 * MySongPickerUiEvent, keeping no state of its own. The search area shows either an open text
 * field or a button that asks to open it. The content area follows ContentState: nothing, a
 * spinner, an error text, a no-results text or the song list.
 */
package app.mysong.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.bravivan.mysong.view.model.ContentState
import de.bravivan.mysong.view.model.MySongPickerOverlayUiState
import de.bravivan.mysong.view.model.MySongPickerUiEvent
import de.bravivan.mysong.view.model.MySongPickerUiState
import mysong.R

/**
 * The song picker's screen (not in the tree, its search result item is: written from the picker's
 * state and events): the search field, the songs found with their select buttons, and the message
 * of a failed save.
 */
@Composable
fun MySongPickerScreen(state: MySongPickerUiState, onEvent: (MySongPickerUiEvent) -> Unit) {
    // The Box lets the snackbar lie over the column instead of pushing the content down.
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Back is only an event, and the caller decides how to leave the screen.
                IconButton(onClick = { onEvent(MySongPickerUiEvent.NavigateBack) }) {
                    // The close icon reuses the gallery's close label as its content description.
                    Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.own_gallery_close))
                }
                Text(stringResource(R.string.my_song_picker_title))
            }
            val search = state.searchState
            // The field shows only while the state says search is open; RequestSearch and
            // DismissSearch ask the caller to switch that flag.
            if (search.isOpen) {
                // Each keystroke goes out as UpdateQuery and the field shows search.query, so
                // typed text appears only once the state holds it.
                OutlinedTextField(
                    value = search.query,
                    onValueChange = { onEvent(MySongPickerUiEvent.UpdateQuery(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(stringResource(R.string.my_song_picker_search_hint)) },
                    singleLine = true,
                    trailingIcon = {
                        IconButton(onClick = { onEvent(MySongPickerUiEvent.DismissSearch) }) {
                            Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.own_gallery_close))
                        }
                    },
                )
            } else {
                TextButton(onClick = { onEvent(MySongPickerUiEvent.RequestSearch) }) {
                    Text(stringResource(R.string.my_song_picker_search_hint))
                }
            }
            when (val content = state.contentState) {
                // Initial draws nothing, so before the first search only the header and search
                // area show.
                ContentState.Initial -> Unit
                // The spinner is centred horizontally through the column scope's align.
                ContentState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                ContentState.Error -> Text(stringResource(R.string.my_song_picker_error))
                is ContentState.Result ->
                    if (content.songs.isEmpty()) {
                        // An empty result gets its own text, so a finished search with no hits
                        // differs from the initial empty state.
                        Text(stringResource(R.string.my_song_picker_no_results))
                    } else {
                        LazyColumn(Modifier.fillMaxWidth()) {
                            // Items are keyed by song id, which must be unique within a result
                            // because LazyColumn needs unique keys; both callbacks pass the item's
                            // song.
                            items(content.songs, key = { it.song.id }) { item ->
                                MySongSearchResultItem(
                                    item = item,
                                    onSelectClick = { onEvent(MySongPickerUiEvent.SelectSong(item.song)) },
                                    onOpenSongClick = { onEvent(MySongPickerUiEvent.OpenSong(item.song)) },
                                )
                            }
                        }
                    }
            }
        }
        // Only the Message overlay is drawn, and any other overlay state shows nothing here.
        val overlay = state.overlayUiState
        if (overlay is MySongPickerOverlayUiState.Message) {
            // The message is a string resource id resolved here; the close action sends
            // MessageDismissed, and the snackbar stays until the state drops the overlay.
            Snackbar(
                modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                action = {
                    TextButton(onClick = { onEvent(MySongPickerUiEvent.MessageDismissed) }) {
                        Text(stringResource(R.string.own_gallery_close))
                    }
                },
            ) { Text(stringResource(overlay.message)) }
        }
    }
}
