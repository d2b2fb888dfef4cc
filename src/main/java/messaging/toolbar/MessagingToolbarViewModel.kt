package messaging.toolbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import de.bravivan.messaging.base.view.model.MessagingToolbarUiState

import kotlinx.coroutines.flow.StateFlow

import sheet.MessagingSheetEvent

/**
 * Contract for the toolbar: state as a StateFlow, one-off sheet events as LiveData.
 */
abstract class MessagingToolbarViewModel : ViewModel() {
    abstract fun getToolbarState(): StateFlow<MessagingToolbarUiState>
    abstract fun getSheetEvents(): LiveData<MessagingSheetEvent>
    abstract fun getPartnerId(): Long
    abstract fun loadProfile()
}
