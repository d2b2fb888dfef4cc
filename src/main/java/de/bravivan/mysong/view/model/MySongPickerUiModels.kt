/*
 * Models the picker's screen. MySongPickerUiState combines the search field, the content below it
 * and an overlay, and MySongPickerUiEvent carries the user's actions back to the view model.
 */
package de.bravivan.mysong.view.model

import androidx.annotation.StringRes
import de.bravivan.contract.mysong.domain.model.Song

// The song picker's state and events, not in the tree: written from its view model, state mapper
// and search result item.

/** What the user does on the song picker. */
sealed interface MySongPickerUiEvent {
    data object NavigateBack : MySongPickerUiEvent
    data object RequestSearch : MySongPickerUiEvent
    data object DismissSearch : MySongPickerUiEvent
    data object ResetSearch : MySongPickerUiEvent
    data class UpdateQuery(val query: String) : MySongPickerUiEvent
    data class SelectSong(val song: Song) : MySongPickerUiEvent
    data object MessageDismissed : MySongPickerUiEvent
    data class OpenSong(val song: Song) : MySongPickerUiEvent
}

data class MySongPickerUiState(
    val searchState: SearchState,
    val contentState: ContentState,
    val overlayUiState: MySongPickerOverlayUiState,
)

/** The search field: open or not, and the query typed. */
data class SearchState(
    val isOpen: Boolean = false,
    val query: String = "",
)

/**
 * Initial, Loading and Error carry nothing; Result pairs each song with its select button state
 * and keeps the query that was searched.
 */
sealed interface ContentState {
    data object Initial : ContentState
    data object Loading : ContentState
    data object Error : ContentState
    data class Result(val songs: List<SongSearchResult>, val originalQuery: String) : ContentState
}

sealed interface MySongPickerOverlayUiState {
    data object NoOverlay : MySongPickerOverlayUiState
    /**
     * The message is a string resource id.
     */
    data class Message(@StringRes val message: Int) : MySongPickerOverlayUiState
}

/**
 * States of saving a song; every state except NothingSelected names the song by its id.
 */
sealed interface SongSelection {
    data object NothingSelected : SongSelection
    data class SelectionInProgress(val songId: String) : SongSelection
    data class Selected(val songId: String) : SongSelection
}

/**
 * Pairs a found song with how its select button looks.
 */
data class SongSearchResult(val song: Song, val selectButtonState: SelectButtonState)

data class SelectButtonState(val isSelected: Boolean, val isEnabled: Boolean, val isLoading: Boolean)
