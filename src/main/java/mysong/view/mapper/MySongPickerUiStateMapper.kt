package mysong.view.mapper

import de.bravivan.mysong.domain.model.SearchResult
import de.bravivan.mysong.view.model.ContentState
import de.bravivan.mysong.view.model.MySongPickerOverlayUiState
import de.bravivan.mysong.view.model.MySongPickerUiState
import de.bravivan.mysong.view.model.SearchState
import de.bravivan.mysong.view.model.SelectButtonState
import de.bravivan.mysong.view.model.SongSearchResult
import de.bravivan.mysong.view.model.SongSelection

/**
 * Stateless mapper; the same inputs always produce the same UI state.
 */
class MySongPickerUiStateMapper {

    fun toUiState(
        searchState: SearchState,
        result: SearchResult,
        overlayUiState: MySongPickerOverlayUiState,
        songSelection: SongSelection,
    ): MySongPickerUiState {

        // Search and overlay state pass through unchanged; only the search result is mapped.
        return MySongPickerUiState(
            searchState = searchState,
            contentState = when (result) {
                is SearchResult.Initial -> ContentState.Initial
                is SearchResult.Loading -> ContentState.Loading
                is SearchResult.Success -> buildResultContent(result, songSelection)
                is SearchResult.Error -> ContentState.Error
            },
            overlayUiState = overlayUiState,
        )
    }

    /**
     * Button state for each song depends only on the current selection and that song's id.
     */
    private fun buildResultContent(successResult: SearchResult.Success, songSelection: SongSelection): ContentState.Result {

        // With nothing selected, every button shows as not selected and enabled. While a selection is
        // in progress, all buttons are disabled and only the pending song shows selected and
        // loading. Once a song is selected, only that song's button is selected and enabled.
        // Result order follows the order of the search items.
        return ContentState.Result(
            songs = successResult.items.map { song ->
                SongSearchResult(
                    song = song,
                    selectButtonState = when (songSelection) {
                        is SongSelection.NothingSelected -> SelectButtonState(
                            isSelected = false,
                            isEnabled = true,
                            isLoading = false,
                        )
                        is SongSelection.SelectionInProgress -> SelectButtonState(
                            isSelected = songSelection.songId == song.id,
                            isEnabled = false,
                            isLoading = songSelection.songId == song.id,
                        )
                        is SongSelection.Selected -> SelectButtonState(
                            isSelected = songSelection.songId == song.id,
                            isEnabled = songSelection.songId == song.id,
                            isLoading = false,
                        )
                    },
                )
            },
            originalQuery = successResult.originalQuery,
        )
    }
}
