package mysong.view.mapper

import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.mysong.domain.model.SearchResult
import de.bravivan.mysong.view.model.ContentState
import de.bravivan.mysong.view.model.MySongPickerOverlayUiState
import de.bravivan.mysong.view.model.SearchState
import de.bravivan.mysong.view.model.SelectButtonState
import de.bravivan.mysong.view.model.SongSelection
import org.junit.Assert.assertEquals
import org.junit.Test

/** The song picker's select buttons: a song found can be selected while none is selected yet. */
class MySongPickerUiStateMapperTest {

    @Test
    fun withNothingSelectedEverySongCanBeSelected() {
        val songs = listOf(Song("1", "Rhine Morning", "The Riverside Band", null), Song("2", "Sunday Stroll", "Anna Lind", null))
        val state = MySongPickerUiStateMapper().toUiState(
            SearchState(isOpen = true, query = "s"),
            SearchResult.Success(songs, "s"),
            MySongPickerOverlayUiState.NoOverlay,
            SongSelection.NothingSelected,
        )
        val buttons = (state.contentState as ContentState.Result).songs.map { it.selectButtonState }
        assertEquals(List(2) { SelectButtonState(isSelected = false, isEnabled = true, isLoading = false) }, buttons)
    }
}
