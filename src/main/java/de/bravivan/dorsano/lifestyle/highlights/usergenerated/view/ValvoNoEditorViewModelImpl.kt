/*
 * A view model for editing the user-written texts attached to a list of lifestyles. It keeps
 * editable copies and the selected index in savedStateHandle, and it holds the overlay and submit
 * state in memory. It combines all four into one ValvoNoEditorUiState and sends navigation through
 * a buffered channel. UI events go through sendUiEvent to private handlers. Saving runs submit,
 * then the rejected-text dialog when needed, then continueSubmit and submitHighlights. On success
 * it navigates; on error it shows an overlay. A deletion keeps only the latest removed entry in
 * restorable for undo.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetSortedHighlightableLifestylesUseCase
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase.UpdateValvoNoWithUGCUseCase
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorOverlayUiState
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorSubmitContext
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiEvent
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiState
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import util.replace
import mapper.Mapper
import lifecycle.getMutableStateFlow
import navigation.ValvoNoNavigationEvent
import tracking.LifestyleHighlightDeletionTrackingEvent
import tracking.LifestyleHighlightSubmissionTrackingEvent
import tracking.ValvoNoDiscardTrackingEvent
import formatting.LifestyleTrackingValueFormatter
import java.io.Serializable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Both use-case parameters have the same type and are used alike by the two initial mappers; one
 * builds the unchanged baseline and the other builds the editable copies.
 */
internal class ValvoNoEditorViewModelImpl(
    private val lifestyleIds: List<Long>,
    valvoNo: List<ValvoNoEditorViewModel.LifestyleHighlightData>,
    initialHighlightId: Long,
    private val savedStateHandle: SavedStateHandle,
    private val getHighlightableLifestyles: GetSortedHighlightableLifestylesUseCase,
    private val lifestyleHighlightToLifestyleHighlightUiModelMapper: Mapper<LifestyleHighlight, LifestyleHighlightItem>,
    private val getSortedHighlightableLifestylesUseCase: GetSortedHighlightableLifestylesUseCase,
    private val lifestyleTrackingValueFormatter: LifestyleTrackingValueFormatter,
    private val trackEvent: TrackEventUseCase,
    private val updateValvoNo: UpdateValvoNoWithUGCUseCase,
) : ValvoNoEditorViewModel() {

    private companion object {
        /**
         * changeText rejects any text longer than this instead of truncating it, and buildUiState
         * passes the same limit to the UI.
         */
        private const val MAX_TEXT_LENGTH = 140
    }

    /**
     * Holds at most one deletion: a second delete overwrites it, so only the most recent removal
     * can be undone, and restoreDeletedHighlight clears it either way.
     */
    private var restorable: Restorable? = null

    /**
     * The starting state that hasChanges compares against and that trackSubmission reads old text
     * lengths from; it is not reassigned anywhere here.
     */
    private var highlights: List<LifestyleHighlight> = mapInitialHighlights(valvoNo)

    /**
     * With Int.MAX_VALUE capacity, trySend never fails because the buffer is full, and events wait
     * until the screen collects sideEffects.
     */
    private val navigationChannel = Channel<ValvoNoNavigationEvent>(Int.MAX_VALUE)

    override val sideEffects: Flow<ValvoNoNavigationEvent> = navigationChannel.receiveAsFlow()

    /**
     * The start index is the position of initialHighlightId in the input list, or 0 when it is
     * absent: for ids [5, 8, 9], id 8 gives 1 and id 7 gives 0.
     */
    private val selectedIndex = savedStateHandle.getMutableStateFlow(
        viewModelScope,
        "save_current_highlight_index",
        valvoNo.indexOfFirst { it.identifier == initialHighlightId }.takeIf { it != -1 } ?: 0,
    )
    /**
     * Kept under a saved-state key so edits survive re-creation, which is why
     * EditableLifestyleHighlight is Serializable.
     */
    private val editableHighlights =
        savedStateHandle.getMutableStateFlow(
            viewModelScope,
            "save_highlights_state",
            mapInitialEditableHighlights(valvoNo),
        )

    /**
     * Not saved, so after re-creation any open dialog or overlay is gone.
     */
    private val overlayState =
        MutableStateFlow<ValvoNoEditorOverlayUiState>(ValvoNoEditorOverlayUiState.NoOverlay)

    private val submitState = MutableStateFlow(SubmitUiState.IDLE)

    /**
     * Any change in one of the four flows rebuilds the whole UI state. WhileSubscribed(5_000)
     * keeps the upstream alive for five seconds after the last collector leaves. The initial value
     * is built synchronously with no overlay and an idle submit, so the first read already shows
     * the highlights.
     */
    private val uiState = combine(
        editableHighlights,
        selectedIndex,
        overlayState,
        submitState,
    ) { list, index, overlay, submit ->
        buildUiState(
            list = list,
            index = index,
            overlay = overlay,
            submit = submit,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = buildUiState(
            list = editableHighlights.value,
            index = selectedIndex.value,
            overlay = ValvoNoEditorOverlayUiState.NoOverlay,
            submit = SubmitUiState.IDLE,
        ),
    )

    override fun getUiState() = uiState

    /**
     * Done and OpenPicker share the same submit path and differ only in the context that picks the
     * navigation after success; RetrySubmit and Continue both go straight to continueSubmit and
     * skip the rejected check.
     */
    override fun sendUiEvent(event: ValvoNoEditorUiEvent) {
        when (event) {
            is ValvoNoEditorUiEvent.Cancel -> onCancelRequested()
            is ValvoNoEditorUiEvent.Close -> onCloseRequested()
            is ValvoNoEditorUiEvent.Delete -> deleteHighlight(event.identifier)
            is ValvoNoEditorUiEvent.DismissOverlay -> dismissOverlay()
            is ValvoNoEditorUiEvent.ChangeTextInputValue -> changeText(
                identifier = event.identifier,
                text = event.newText,
            )
            is ValvoNoEditorUiEvent.Restore -> restoreDeletedHighlight()
            is ValvoNoEditorUiEvent.Switch -> setSelectedIndex(index = event.index)
            is ValvoNoEditorUiEvent.DiscardChangesDialog -> onDiscardConfirmed()
            is ValvoNoEditorUiEvent.OpenSortingOverlay -> openSortingOverlay()
            is ValvoNoEditorUiEvent.MoveItem -> moveHighlight(event.from, event.to)
            is ValvoNoEditorUiEvent.Done -> submit(ValvoNoEditorSubmitContext.SaveAndClose)
            is ValvoNoEditorUiEvent.OpenPicker -> submit(ValvoNoEditorSubmitContext.SaveAndOpenPicker)
            is ValvoNoEditorUiEvent.RetrySubmit -> retrySubmit(event.submissionContext)
            is ValvoNoEditorUiEvent.Continue -> continueSubmit(event.submissionContext)
        }
    }

    private fun dismissOverlay() {
        overlayState.update { ValvoNoEditorOverlayUiState.NoOverlay }
    }

    /**
     * Compares element by element in order, so reordering or deleting counts as a change. Undoing
     * a delete at the same position with the same text gives no change, because
     * toLifestyleHighlight drops the initial fields.
     */
    private fun hasChanges(
        original: List<LifestyleHighlight>,
        current: List<EditableLifestyleHighlight>,
    ): Boolean {
        return original != current.map(EditableLifestyleHighlight::toLifestyleHighlight)
    }

    private fun containsHighlight(identifier: Long): Boolean {
        // Matches on the lifestyle identifier converted to Long, the same key used by changeText
        // and deleteHighlight.
        return editableHighlights.value.any { it.lifestyle.identifier.toLong() == identifier }
    }

    private fun continueSubmit(context: ValvoNoEditorSubmitContext) {
        // Rejected entries are sent with empty text and NO_ENTRY, so a rejected text is never
        // resubmitted; every other entry is sent unchanged.
        val highlights = editableHighlights.value
            .map { highlight ->
                when (highlight.approvalStatus) {
                    ApprovalStatus.REJECTED -> highlight.toLifestyleHighlight().copy(
                        userGeneratedText = "",
                        approvalStatus = ApprovalStatus.NO_ENTRY,
                    )
                    else -> highlight.toLifestyleHighlight()
                }
            }
        // Dismiss dialog
        overlayState.update { ValvoNoEditorOverlayUiState.NoOverlay }

        // Actually submit highlights
        submitHighlights(highlights, context)
    }

    private fun retrySubmit(context: ValvoNoEditorSubmitContext) {
        // Runs the full continue path again, so a retry after an error blanks rejected texts again
        // before sending.
        continueSubmit(context)
    }

    private fun onDiscardConfirmed() {
        trackDiscard()
        navigationChannel.trySend(ValvoNoNavigationEvent.Discard)
    }

    /**
     * An edit is dropped entirely when it is too long or the identifier is unknown. For example,
     * pasting 141 characters leaves the previous text in place.
     */
    private fun changeText(identifier: Long, text: String) {
        if (text.length <= MAX_TEXT_LENGTH && containsHighlight(identifier = identifier)) {
            editableHighlights.update { list ->
                val mutable = list.toMutableList()
                // first cannot fail here because containsHighlight was checked just before.
                val original = mutable.first { it.lifestyle.identifier.toLong() == identifier }
                val updated = copyWithText(original, text)
                mutable.replace(original, updated)
                mutable
            }
        }
    }

    /**
     * With initial text "abc" and status REJECTED, typing "abcd" gives NO_ENTRY, and typing back
     * to "abc" gives REJECTED again.
     */
    private fun copyWithText(original: EditableLifestyleHighlight, text: String): EditableLifestyleHighlight {
        return original.copy(
            text = text,
            // returning to the initial text restores the initial status, any other text resets it
            approvalStatus = if (text != original.initialText) ApprovalStatus.NO_ENTRY else original.initialStatus,
        )
    }

    /**
     * Uses the same rejected-to-empty mapping as continueSubmit and is built only for
     * SaveAndOpenPicker, together with the lifestyleIds passed in.
     */
    private fun buildSaveResult(): ValvoNoNavigationEvent.Submitted =
        ValvoNoNavigationEvent.Submitted(
            lifestyleIds = lifestyleIds,
            userGeneratedContent = editableHighlights.value.map {
                when (it.approvalStatus) {
                    ApprovalStatus.REJECTED -> it.toLifestyleHighlight().copy(
                        userGeneratedText = "",
                        approvalStatus = ApprovalStatus.NO_ENTRY,
                    )
                    else -> it.toLifestyleHighlight()
                }
            },
        )

    /**
     * Unlike onCloseRequested, this checks for no changes, shows no dialog and sends Close rather
     * than Discard.
     */
    private fun onCancelRequested() {
        trackDiscard()
        navigationChannel.trySend(ValvoNoNavigationEvent.Close)
    }

    private fun trackDiscard() {
        trackEvent.invoke(ValvoNoDiscardTrackingEvent)
    }

    /**
     * The selected index is left as is, and buildUiState resets it only when the list becomes
     * empty.
     */
    private fun deleteHighlight(identifier: Long) {
        // `identifier` should always be in the list. Just in case it isn't, we won't delete anything in this case.
        if (containsHighlight(identifier = identifier).not()) {
            return
        }
        val mutable = editableHighlights.value.toMutableList()
        val indexToDeletedElement = mutable.indexOfFirst { it.lifestyle.identifier.toLong() == identifier }

        val deleted = mutable[indexToDeletedElement]
        mutable.remove(deleted)

        // Stores the index from before removal so that restore puts the entry back where it was;
        // trackDeletion reads this value, so it must be set before that call.
        restorable = Restorable(indexToDeletedElement, deleted)
        editableHighlights.value = mutable
        overlayState.update {
            (ValvoNoEditorOverlayUiState.DeletionCompletedInfo(deleted.lifestyle.translation))
        }

        trackDeletion()
    }

    private fun trackDeletion() {
        // Reports the entry just stored by deleteHighlight and does nothing when restorable is
        // null.
        restorable?.let { (_, highlight) ->
            val lifestyleValue = lifestyleTrackingValueFormatter.format(highlight.lifestyle)
            trackEvent.invoke(LifestyleHighlightDeletionTrackingEvent(lifestyleValue))
        }
    }

    private fun submit(context: ValvoNoEditorSubmitContext) {
        // If any entry is rejected, the dialog lists their names joined by " + ", for example
        // "Travel + Food", and nothing is sent until Continue. Otherwise all entries are sent
        // unchanged.
        val rejectedHighlights = editableHighlights.value
            .filter { it.approvalStatus == ApprovalStatus.REJECTED }

        if (rejectedHighlights.isNotEmpty()) {
            overlayState.update {
                ValvoNoEditorOverlayUiState.ShowLifestyleHighlightUGCRejectedDialog(
                    highlightTranslation = rejectedHighlights
                        .joinToString(" + ") { it.lifestyle.translation },
                    submissionContext = context,
                )
            }
        } else {
            submitHighlights(extractHighlights(editableHighlights.value), context)
        }
    }

    private fun extractHighlights(list: List<EditableLifestyleHighlight>): List<LifestyleHighlight> {
        return list.map(EditableLifestyleHighlight::toLifestyleHighlight)
    }

    private fun submitHighlights(list: List<LifestyleHighlight>, context: ValvoNoEditorSubmitContext) {
        // submitState is EXECUTING only while the use case runs and goes back to IDLE after either
        // result.
        viewModelScope.launch {
            submitState.update { SubmitUiState.EXECUTING }
            when (updateValvoNo(userGeneratedContent = list)) {
                is Result.Error -> showSubmissionErrorOverlay(context)
                is Result.Success -> emitSubmitNavigation(context)
            }
            submitState.update { SubmitUiState.IDLE }
        }

        // Runs right after the launch and before the result is known, so submissions are tracked
        // even when they fail and again on each retry.
        trackSubmission()
    }

    private fun showSubmissionErrorOverlay(context: ValvoNoEditorSubmitContext) {
        overlayState.update { ValvoNoEditorOverlayUiState.ShowSubmissionError(context) }
    }

    private fun emitSubmitNavigation(context: ValvoNoEditorSubmitContext) {
        // SaveAndClose only closes; SaveAndOpenPicker carries the saved content on to the picker.
        val navigationSignal = when (context) {
            ValvoNoEditorSubmitContext.SaveAndClose -> {
                ValvoNoNavigationEvent.Close
            }
            ValvoNoEditorSubmitContext.SaveAndOpenPicker -> {
                buildSaveResult()
            }
        }

        navigationChannel.trySend(navigationSignal)
    }

    private fun trackSubmission() {
        // Sends one event per current entry. The old length comes from the baseline, or 0 if that
        // identifier was not there: baseline "hi" and current "hello" give textCount 5 and
        // oldTextCount 2. Current text is read before continueSubmit blanks rejected entries.
        val oldHighlights = highlights.associate {
            it.identifier to it.userGeneratedText
        }

        editableHighlights.value.forEach { highlight ->
            val highlightLength = highlight.text.length
            val oldLength = oldHighlights[highlight.lifestyle.identifier]?.length ?: 0

            val lifestyleValue = lifestyleTrackingValueFormatter.format(highlight.lifestyle)
            trackEvent.invoke(
                LifestyleHighlightSubmissionTrackingEvent(
                    textCount = highlightLength,
                    oldTextCount = oldLength,
                    lifestyleValue = lifestyleValue,
                ),
            )
        }
    }

    private fun moveHighlight(from: Int, to: Int) {
        editableHighlights.update { list ->
            list.toMutableList().apply {
                // The target index applies after removal: [A, B, C] with from 0 and to 2 gives [B,
                // C, A]. Both indices must be valid for the list.
                add(to, removeAt(from))
            }
        }
    }

    private fun openSortingOverlay() {
        overlayState.update { ValvoNoEditorOverlayUiState.ShowSortingOverlay }
    }

    private fun setSelectedIndex(index: Int) {
        // Stored as given; buildUiState replaces it only when the list is empty.
        selectedIndex.update { index }
    }

    private fun restoreDeletedHighlight() {
        val offset = restorable
        if (offset != null) {
            editableHighlights.update { list ->
                list.toMutableList().apply {
                    // Inserts at the index recorded before removal, which requires that index to
                    // still fit the current list.
                    add(offset.position, offset.item)
                }
            }

            // A size of 1 means the list was empty before, so position is 0, and the selection
            // points back at the only entry.
            if (editableHighlights.value.size == 1) {
                selectedIndex.value = offset.position
            }
        }

        // Cleared and the overlay dismissed even when nothing was stored, so a repeated Restore is
        // a no-op.
        restorable = null
        overlayState.update { ValvoNoEditorOverlayUiState.NoOverlay }
    }

    private fun onCloseRequested() {
        // With changes, the user must confirm through the discard dialog, which also tracks the
        // discard; without changes it navigates at once and tracks nothing.
        if (hasChanges(original = highlights, current = editableHighlights.value)) {
            overlayState.update { ValvoNoEditorOverlayUiState.ShowDiscardChangesDialog }
        } else {
            navigationChannel.trySend(ValvoNoNavigationEvent.Discard)
        }
    }

    private fun mapInitialHighlights(list: List<ValvoNoEditorViewModel.LifestyleHighlightData>): List<LifestyleHighlight> {
        // Entries whose identifier the use case does not return are dropped, and the order follows
        // the use case result in INPUT_ORDER.
        return getHighlightableLifestyles(
            identifiers = list.map { it.identifier },
            sortStrategy = GetSortedHighlightableLifestylesUseCase.SortStrategy.INPUT_ORDER
        )
            .mapNotNull { lifestyle ->
                list.find {
                    it.identifier == lifestyle.identifier.toLong()
                }?.let {
                    LifestyleHighlight(
                        lifestyle = lifestyle,
                        userGeneratedText = it.text,
                        approvalStatus = it.approvalStatus,
                    )
                }
            }
    }

    private fun mapInitialEditableHighlights(list: List<ValvoNoEditorViewModel.LifestyleHighlightData>): List<EditableLifestyleHighlight> {
        // Every lifestyle returned must match an input entry, or first throws. The new entries
        // take their initial text and status from the constructor defaults.
        return getSortedHighlightableLifestylesUseCase(
            identifiers = list.map { it.identifier },
            sortStrategy = GetSortedHighlightableLifestylesUseCase.SortStrategy.INPUT_ORDER
        )
            .map { lifestyle ->
                list.first { it.identifier == lifestyle.identifier.toLong() }
                    .let { highlight ->
                        EditableLifestyleHighlight(
                            lifestyle = lifestyle,
                            text = highlight.text,
                            approvalStatus = highlight.approvalStatus,
                        )
                    }
            }
    }

    private fun buildUiState(
        list: List<EditableLifestyleHighlight>,
        index: Int,
        overlay: ValvoNoEditorOverlayUiState,
        submit: SubmitUiState,
    ): ValvoNoEditorUiState {
        // The mapper output gets its text replaced by the edited text, so the UI shows unsaved
        // edits.
        val list = list.map {
            lifestyleHighlightToLifestyleHighlightUiModelMapper.map(it.toLifestyleHighlight())
                .copy(text = it.text)
        }

        val selectedIndex = when {
            list.isEmpty() -> 0
            else -> index
        }

        return ValvoNoEditorUiState(
            highlights = list,
            selectedIndex = selectedIndex,
            maxTextLength = MAX_TEXT_LENGTH,
            overlay = overlay,
            submit = submit,
        )
    }

    private data class Restorable(val position: Int, val item: EditableLifestyleHighlight) : Serializable
    /**
     * initialStatus and initialText default to the starting values, and copy keeps them, so they
     * stay fixed while text and status change.
     */
    private data class EditableLifestyleHighlight(
        val lifestyle: Lifestyle,
        val text: String,
        val approvalStatus: ApprovalStatus,
        val initialStatus: ApprovalStatus = approvalStatus,
        val initialText: String = text,
    ) : Serializable {
        /**
         * Leaves out the initial fields, so equality and submission consider only lifestyle, text
         * and status.
         */
        fun toLifestyleHighlight(): LifestyleHighlight {
            return LifestyleHighlight(
                lifestyle = lifestyle,
                userGeneratedText = text,
                approvalStatus = approvalStatus,
            )
        }
    }
}
