/*
 * Drives a song picker screen. UI events update three state flows (search, selection and overlay),
 * and a debounced search pipeline turns the query into results. The mapper combines all four into
 * one UI state. Navigation events and accessibility announcements go out through unlimited
 * channels exposed as flows. Selecting a song calls the select use case: on success it announces,
 * tracks, marks the song selected, waits, then navigates back; on error it clears the selection
 * and shows a failure message.
 */
package mysong.view

import androidx.lifecycle.viewModelScope
import app.dispatch.PaletteProvider
import de.bravivan.contract.mysong.domain.SelectMySongUseCase
import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.contract.accessibility.model.AccessibilityAnnouncement
import de.bravivan.core.models.Result
import de.bravivan.mysong.domain.SearchForSongsUseCase
import de.bravivan.mysong.domain.model.SearchResult
import de.bravivan.mysong.domain.model.tracking.SongSavedTrackingEvent
import de.bravivan.mysong.view.model.ContentState
import de.bravivan.mysong.view.model.MySongPickerNavigationEvent
import de.bravivan.mysong.view.model.MySongPickerOverlayUiState
import de.bravivan.mysong.view.model.MySongPickerUiEvent
import de.bravivan.mysong.view.model.MySongPickerUiState
import de.bravivan.mysong.view.model.SearchState
import de.bravivan.mysong.view.model.SongSelection
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mysong.MySongStrings
import mysong.view.mapper.MySongPickerUiStateMapper

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class MySongPickerViewModelImpl(
    private val searchForSongs: SearchForSongsUseCase,
    private val selectMySong: SelectMySongUseCase,
    private val uiStateFactory: MySongPickerUiStateMapper,
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator,
    private val dispatcherProvider: PaletteProvider
) : MySongPickerViewModel() {

    /**
     * With unlimited capacity, send and trySend never suspend or fail for lack of room while the
     * channel is open. Through receiveAsFlow, each element goes to a single collector, and
     * elements sent with no collector wait in the buffer.
     */
    private val accessibilityAnnouncementChannel = Channel<AccessibilityAnnouncement>(Channel.UNLIMITED)
    override val accessibilityAnnouncements: Flow<AccessibilityAnnouncement> = accessibilityAnnouncementChannel.receiveAsFlow()

    private val navigationEventChannel = Channel<MySongPickerNavigationEvent>(Channel.UNLIMITED)
    override val navigationEvents: Flow<MySongPickerNavigationEvent> = navigationEventChannel.receiveAsFlow()
    private val searchState = MutableStateFlow(SearchState())
    private val selectionState = MutableStateFlow<SongSelection>(SongSelection.NothingSelected)

    // Searches for the debounced query, starting with the initial result
    private val results = searchState
        .map { it.query }
        .distinctUntilChanged()
        .debounce(SEARCH_DEBOUNCE_TIMEOUT)
        .flatMapLatest(searchForSongs::invoke)
        .onStart { emit(SearchResult.Initial) }

    /**
     * Only clearSelection sets a message here, and only dismissMessage removes it, so a failure
     * message stays until the UI sends MessageDismissed.
     */
    private val overlayState = MutableStateFlow<MySongPickerOverlayUiState>(MySongPickerOverlayUiState.NoOverlay)

    /**
     * combine emits only after all four sources have emitted once; results starts with
     * SearchResult.Initial, so the first state appears without waiting for the debounce.
     * WhileSubscribed(5_000) keeps the upstream, including any running search, alive for 5 s after
     * the last subscriber leaves. flowOn runs the mapper and the search on the secondary
     * dispatcher, and the given initial state is exposed until then.
     */
    override val uiState = combine(
        searchState,
        results,
        overlayState,
        selectionState,
        transform = uiStateFactory::toUiState
    )
        .flowOn(dispatcherProvider.getSecondary())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MySongPickerUiState(SearchState(), ContentState.Initial, MySongPickerOverlayUiState.NoOverlay))

    /**
     * ResetSearch only empties the query and leaves isOpen unchanged, while DismissSearch also
     * closes the search.
     */
    override fun onUiEvent(event: MySongPickerUiEvent) {
        when (event) {
            is MySongPickerUiEvent.NavigateBack -> navigateBack()
            is MySongPickerUiEvent.RequestSearch -> openSearch()
            is MySongPickerUiEvent.DismissSearch -> dismissSearch()
            is MySongPickerUiEvent.ResetSearch -> updateQuery("")
            is MySongPickerUiEvent.UpdateQuery -> updateQuery(event.query)
            is MySongPickerUiEvent.SelectSong -> selectSong(event.song)
            is MySongPickerUiEvent.MessageDismissed -> dismissMessage()
            is MySongPickerUiEvent.OpenSong -> openSong(event.song)
        }
    }

    private fun navigateBack() {
        navigationEventChannel.trySend(MySongPickerNavigationEvent.NavigateBack)
    }

    private fun openSearch() {
        searchState.update { it.copy(isOpen = true) }
    }

    private fun dismissSearch() {
        // If the query was not already empty, the change to an empty query passes
        // distinctUntilChanged and starts a search for "" after the debounce.
        searchState.update { it.copy(isOpen = false, query = "") }
    }

    /**
     * Each keystroke lands here, but a search starts only after 280 ms pass without a new query.
     * flatMapLatest cancels a search that is still running when a newer query arrives.
     */
    private fun updateQuery(query: String) {
        searchState.update { it.copy(query = query) }
    }

    private fun selectSong(song: Song) {
        // SelectionInProgress is set before the use case is called, so the UI shows the pending
        // song while the call runs.
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            selectionState.update { SongSelection.SelectionInProgress(song.id) }
            when (selectMySong(song.id)) {
                is Result.Error -> clearSelection()
                is Result.Success -> onSelectSongSuccess(song)
            }
        }
    }

    /**
     * The steps run in order: announcement, tracking, then Selected. The 300 ms delay keeps the
     * Selected state visible for that long before NavigateBack is sent.
     */
    private suspend fun onSelectSongSuccess(song: Song) {
        accessibilityAnnouncementChannel.send(AccessibilityAnnouncement(translator.getTranslation(MySongStrings.songSavedAnnouncement)))
        trackEvent.invoke(SongSavedTrackingEvent(song.id))
        selectionState.update { SongSelection.Selected(song.id) }
        delay(300)
        navigationEventChannel.trySend(MySongPickerNavigationEvent.NavigateBack)
    }

    private fun openSong(song: Song) {
        // The URL comes from a translated template filled with the song id.
        val url = translator.getTranslation(MySongStrings.songUrl, song.id)
        navigationEventChannel.trySend(MySongPickerNavigationEvent.OpenUrl(url))
    }

    private fun dismissMessage() {
        overlayState.update { MySongPickerOverlayUiState.NoOverlay }
    }

    /**
     * This is the error path of selectSong: the pending selection reverts to NothingSelected and
     * the failure message overlay appears.
     */
    private fun clearSelection() {
        selectionState.update { SongSelection.NothingSelected }
        overlayState.update { MySongPickerOverlayUiState.Message(MySongStrings.songSelectionFailed) }
    }

    private companion object {
        /**
         * Milliseconds of query inactivity that the debounce in results waits for.
         */
        const val SEARCH_DEBOUNCE_TIMEOUT = 280L
    }
}
