/*
 * Declares the abstract toolbar view model, which re-declares the MessagingSheetViewModel members
 * as abstract so subclasses must supply the toolbar state flow, the sheet events and the delay,
 * and which adds loadProfile.
 */
package messaging.toolbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import de.bravivan.messaging.base.view.model.MessagingToolbarUiState

import kotlinx.coroutines.flow.StateFlow

import sheet.MessagingSheetEvent
import viewmodel.MessagingSheetViewModel

abstract class MessagingToolbarViewModel : ViewModel(), MessagingSheetViewModel {
    abstract override fun getToolbarState(): StateFlow<MessagingToolbarUiState>
    abstract override fun getSheetEvents(): LiveData<MessagingSheetEvent>
    abstract override fun getDelay(): Long
    abstract fun loadProfile()
}
