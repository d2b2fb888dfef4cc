/*
 * Loads the profile once, resolves the candidate lifestyles in input order and seeds the
 * selection. After that it keeps an ordered list of up to three chosen identifiers. Every change
 * rebuilds the screen list from the lifestyles and that selection, numbering the chosen ones by
 * their place in it. Saving turns the selection into highlights that reuse existing texts; success
 * closes the screen through a buffered channel, and failure re-enables the button.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCase
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetSortedHighlightableLifestylesUseCase
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.ValvoNoPickerUiEvent
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.ValvoNoPickerUiState
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase.UpdateValvoNoWithUGCUseCase
import de.bravivan.dorsano.lifestyle.highlights.view.compose.model.LifestyleHighlightUiModel
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.Mapper

/**
 * The highlight picker: the member picks up to three of the lifestyles [candidateIds] (else
 * the profile's) as highlights, starting from [highlightIds] (else the profile's); saving keeps the
 * texts of highlights that stay.
 */
internal class ValvoNoPickerViewModel(
    private val candidateIds: List<Long>?,
    private val highlightIds: List<Long>?,
    @androidx.annotation.StringRes private val submitTextRes: Int,
    private val getDorsaNo: GetDorsaNoUseCase,
    private val getSortedLifestyles: GetSortedHighlightableLifestylesUseCase,
    private val highlightMapper: Mapper<LifestyleHighlight, LifestyleHighlightItem>,
    private val updateValvoNo: UpdateValvoNoWithUGCUseCase,
) : ViewModel() {

    /**
     * Catalogue lifestyles shown as candidates, in candidate order; this stays empty until init's
     * load finishes.
     */
    private var lifestyles: List<Lifestyle> = emptyList()
    /**
     * The profile's saved highlights, kept so that their texts survive a save.
     */
    private var current: List<LifestyleHighlight> = emptyList()
    /**
     * Stays false if the profile fails to load, which keeps submit a no-op.
     */
    private var loaded = false
    /**
     * Ordered: an identifier's index plus one is its displayed position.
     */
    private val selected = MutableStateFlow(emptyList<Long>())

    private val state = MutableStateFlow(ValvoNoPickerUiState(emptyList(), true, SubmitUiState.IDLE, submitTextRes))
    val uiState: StateFlow<ValvoNoPickerUiState> = state

    /**
     * The buffer is unlimited, so trySend does not drop a close that is sent while nobody
     * collects; it is delivered later.
     */
    private val close = Channel<Unit>(Channel.UNLIMITED)
    val closeEvents: Flow<Unit> = close.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Any non-success result, or a missing profile, ends loading here and leaves the
            // picker empty.
            val profile = (getDorsaNo() as? Result.Success)?.data?.profile ?: return@launch
            current = profile.valvoNo
            // Without candidateIds, the candidates are every answer of every similarity, in that
            // order.
            lifestyles = getSortedLifestyles(
                candidateIds ?: profile.similarities.flatMap { similarity -> similarity.answers.map { it.identifier } },
                GetSortedHighlightableLifestylesUseCase.SortStrategy.INPUT_ORDER,
            )
            val candidates = lifestyles.map { it.identifier.toLong() }
            // The preselection drops identifiers that are not candidates and keeps the first
            // three: [4, 8, 2, 6] with all of them candidates selects 4, 8 and 2.
            selected.value = (highlightIds ?: current.map { it.identifier.toLong() }).filter { it in candidates }.take(MAX_HIGHLIGHTS)
            loaded = true
            show()
        }
    }

    fun onEvent(event: ValvoNoPickerUiEvent) {
        when (event) {
            ValvoNoPickerUiEvent.OnBack, ValvoNoPickerUiEvent.OnCancel -> close.trySend(Unit)
            ValvoNoPickerUiEvent.OnInfoBoxCloseClicked -> state.update { it.copy(isInfoBoxVisible = false) }
            is ValvoNoPickerUiEvent.OnLifestyleClicked -> toggle(event.identifier)
            ValvoNoPickerUiEvent.OnSubmit -> submit()
        }
    }

    private fun toggle(identifier: Long) {
        selected.update { ids ->
            when {
                // Tapping a chosen lifestyle removes it; a new one is appended only while fewer
                // than three are chosen, so a fourth tap changes nothing.
                identifier in ids -> ids - identifier
                ids.size < MAX_HIGHLIGHTS -> ids + identifier
                else -> ids
            }
        }
        show()
    }

    /**
     * Keeps an existing highlight's text and status but swaps in the freshly resolved lifestyle; a
     * new highlight starts with an empty text and NO_ENTRY.
     */
    private fun highlightOf(lifestyle: Lifestyle): LifestyleHighlight =
        current.firstOrNull { it.identifier == lifestyle.identifier }?.copy(lifestyle = lifestyle)
            ?: LifestyleHighlight(lifestyle, "", ApprovalStatus.NO_ENTRY)

    private fun show() {
        val ids = selected.value
        state.update { previous ->
            previous.copy(valvoNo = lifestyles.map { lifestyle ->
                val item = highlightMapper.map(highlightOf(lifestyle))
                // indexOf gives -1 for an unchosen lifestyle, so position 0 means unselected; the
                // second chosen lifestyle gets position 2.
                val position = ids.indexOf(lifestyle.identifier.toLong()) + 1
                LifestyleHighlightUiModel(
                    identifier = lifestyle.identifier.toLong(),
                    color = item.colors.main,
                    label = item.label,
                    isSelected = position > 0,
                    lifestyleIconRes = item.lifestyleIconResId,
                    position = position,
                )
            })
        }
    }

    private fun submit() {
        // Ignores taps before loading ends and while a save runs, so only one save runs at a time.
        if (!loaded || state.value.submitUiState.isExecuting) return
        state.update { it.copy(submitUiState = SubmitUiState.EXECUTING) }
        viewModelScope.launch {
            // Highlights are built in selection order, which is the order passed to the use case.
            val highlights = selected.value.mapNotNull { id -> lifestyles.firstOrNull { it.identifier.toLong() == id } }.map(::highlightOf)
            when (updateValvoNo(highlights)) {
                is Result.Success -> close.trySend(Unit)
                is Result.Error -> state.update { it.copy(submitUiState = SubmitUiState.IDLE) }
            }
        }
    }

    private companion object {
        const val MAX_HIGHLIGHTS = 3
    }
}
