/*
 * Drives the help dialog. User actions arrive through onUiEvent, which either starts watching the
 * repository's resend-enabled flow or records a tracking event and queues a one-shot event for the
 * view. uiState starts with resend disabled and is changed only by that flow, so the button stays
 * off until the view reports OnViewCreated and the repository emits. Events wait in a channel
 * until the view collects them.
 */
package deviceverification2

import androidx.lifecycle.viewModelScope
import de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiEvent
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiState
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.tracking.core.model.TrackingEvent
import helpdialog.DeviceVerificationHelpDialogEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import app.tracking2.TrackingService
import translation.TranslationKeys

class DeviceVerificationHelpDialogViewModelImpl(
    private val email: String,
    private val deviceVerificationBlockedRepository: DeviceVerificationBlockedRepository,
    private val trackingService: TrackingService,
    private val translator: Translator
) : DeviceVerificationHelpDialogViewModel() {

    private val mutableUiState = MutableStateFlow(defaultUiState())
    override val uiState = mutableUiState
    /**
     * Capacity Int.MAX_VALUE makes the channel unlimited, so trySend never fails for lack of room,
     * and events sent before the view starts collecting are kept. receiveAsFlow hands each event
     * to only one collector.
     */
    private val mutableEvents = Channel<DeviceVerificationHelpDialogEvent>(Int.MAX_VALUE)
    override val events = mutableEvents.receiveAsFlow()

    override fun onUiEvent(uiEvent: DeviceVerificationHelpDialogUiEvent) {
        when (uiEvent) {
            // Each OnViewCreated starts another collection in viewModelScope, and all of them stop
            // when the view model is cleared.
            DeviceVerificationHelpDialogUiEvent.OnViewCreated -> observeResendCodeEnabled()
            DeviceVerificationHelpDialogUiEvent.OnResendCodeClicked -> onResendCodeClicked()
            DeviceVerificationHelpDialogUiEvent.OnVisitHelpCenterClicked -> onVisitHelpCenterClicked()
            DeviceVerificationHelpDialogUiEvent.OnDismiss -> dismiss()
        }
    }

    private fun defaultUiState() = DeviceVerificationHelpDialogUiState(isResendCodeEnabled = false)

    private fun observeResendCodeEnabled() {
        deviceVerificationBlockedRepository
            .getResendCodeEnabledState()
            .onEach { isEnabled ->
                mutableUiState.update { it.copy(isResendCodeEnabled = isEnabled) }
            }
            .launchIn(viewModelScope)
    }

    private fun onResendCodeClicked() {
        trackingService.trackEvent(TrackingEvent.DEVICE_VERIFICATION_CLICK_RESEND_CODE)
        mutableEvents.trySend(DeviceVerificationHelpDialogEvent.ResendCode(email))
    }

    private fun onVisitHelpCenterClicked() {
        trackingService.trackEvent(TrackingEvent.DEVICE_VERIFICATION_CLICK_HELP_CENTER)
        // The help center address is looked up through the translator at click time rather than
        // fixed in code.
        val helpUrl = translator.getTranslation(TranslationKeys.helpCenterUrl)
        mutableEvents.trySend(DeviceVerificationHelpDialogEvent.HelpCenter(helpUrl))
    }

    private fun dismiss() {
        mutableEvents.trySend(DeviceVerificationHelpDialogEvent.Dismiss)
    }
}
