/*
 * Defines the contract the blocked dialog's view depends on. Events go in through onUiEvent,
 * screen state comes out as a StateFlow that always holds a current value, and one-off navigation
 * events come out as a separate Flow.
 */
package device.verification

import androidx.lifecycle.ViewModel
import blockednavigation.DeviceVerificationBlockedDialogNavigationEvent
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiEvent
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class DeviceVerificationBlockedDialogViewModel : ViewModel() {
  abstract fun onUiEvent(uiEvent: DeviceVerificationBlockedDialogUiEvent)

  abstract val uiState: StateFlow<DeviceVerificationBlockedDialogUiState>

  abstract val navigationEvents: Flow<DeviceVerificationBlockedDialogNavigationEvent>
}
