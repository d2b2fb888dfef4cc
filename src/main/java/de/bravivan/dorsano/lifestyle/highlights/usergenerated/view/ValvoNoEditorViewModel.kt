package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view

import androidx.lifecycle.ViewModel

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiEvent
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import navigation.ValvoNoNavigationEvent

/**
 * UI layer talks to this type only: events go in through sendUiEvent, state is read from getUiState()
 * and one-off effects from sideEffects.
 */
abstract class ValvoNoEditorViewModel : ViewModel() {
    abstract fun sendUiEvent(event: ValvoNoEditorUiEvent)
    abstract fun getUiState(): StateFlow<ValvoNoEditorUiState>
    abstract val sideEffects: Flow<ValvoNoNavigationEvent>

    /**
     * One highlight as entered by the user, keyed by id and carrying its approvalStatus.
     */
    data class LifestyleHighlightData(
        val identifier: Long,
        val text: String,
        val approvalStatus: ApprovalStatus
    )
}
