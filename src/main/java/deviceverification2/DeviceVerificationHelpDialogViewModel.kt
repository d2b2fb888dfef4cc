/*
 * Defines the contract between the help dialog screen and its logic. The view sends user actions
 * into onUiEvent, observes uiState for rendering and collects events for one-off effects such as
 * resend, help center or dismiss.
 */
package deviceverification2

import androidx.lifecycle.ViewModel
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiEvent
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiState
import helpdialog.DeviceVerificationHelpDialogEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class DeviceVerificationHelpDialogViewModel : ViewModel() {

    abstract val uiState: StateFlow<DeviceVerificationHelpDialogUiState>
    abstract val events: Flow<DeviceVerificationHelpDialogEvent>

    abstract fun onUiEvent(uiEvent: DeviceVerificationHelpDialogUiEvent)
}
