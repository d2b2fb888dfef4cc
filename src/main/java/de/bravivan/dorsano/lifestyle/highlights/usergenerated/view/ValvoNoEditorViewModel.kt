package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view

import androidx.lifecycle.ViewModel

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiEvent
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiState

import rz.P_2
import rz.g_2

import sideeffect.LifestyleHighlightsEditorSideEffect

/**
 * UI layer talks to this type only: events go in through sendUiEvent, state is read from uiState
 * and one-off effects from sideEffects.
 */
abstract class ValvoNoEditorViewModel : ViewModel() {
    abstract fun sendUiEvent(uiEvent: ValvoNoEditorUiEvent)
    abstract val uiState: P_2<ValvoNoEditorUiState>
    abstract val sideEffects: g_2<LifestyleHighlightsEditorSideEffect>

    /**
     * One highlight as entered by the user, keyed by id and carrying its approvalStatus.
     */
    data class LifestyleHighlightData(
        val id: Long,
        val text: String,
        val approvalStatus: ApprovalStatus
    )
}
