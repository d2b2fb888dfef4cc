/*
 * Runs the countdown for the blocked dialog and drives its navigation. The first OnViewCreated
 * starts a CoroutineTimer on the primary dispatcher. Each tick and countdown callback maps the
 * remaining milliseconds to timer text and writes it into uiState. When the timer finishes, a
 * CloseDialogAndGoToLogin event is queued on the navigation channel. The OK button and dismissal
 * queue that same event, so it is the only navigation event this class ever sends.
 */
package device.verification

import androidx.lifecycle.viewModelScope
import app.dispatch.PaletteProvider
import blockednavigation.DeviceVerificationBlockedDialogNavigationEvent
import coroutinetimer.CoroutineTimer
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogTimerText
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiEvent
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timermapper.MillisecondsToTimerTextMapper

class DeviceVerificationBlockedDialogViewModelImpl(
    private val blockedTime: Long,
    private val coroutineTimer: CoroutineTimer,
    private val millisecondsToTimerTextMapper: MillisecondsToTimerTextMapper,
    private val coroutineDispatcherProvider: PaletteProvider
) : DeviceVerificationBlockedDialogViewModel() {


    /**
     * Starts with empty text and both hands at 0 degrees until the first timer callback replaces
     * it.
     */
    override val uiState = MutableStateFlow(initialUiState())
    /**
     * With UNLIMITED capacity, trySend never fails for lack of space, so events sent while nothing
     * collects are buffered. receiveAsFlow hands each event to only one collector.
     */
    private val navigationChannel = Channel<DeviceVerificationBlockedDialogNavigationEvent>(Channel.UNLIMITED)

    override val navigationEvents = navigationChannel.receiveAsFlow()

    /**
     * Set once and never reset, so at most one timer is started per view model instance.
     */
    private var timerStarted = false

    private fun initialUiState(): DeviceVerificationBlockedDialogUiState {
        return DeviceVerificationBlockedDialogUiState(
            timerText = DeviceVerificationBlockedDialogTimerText(
                timerText = "",
                hoursHandDegree = 0,
                minutesHandDegree = 0
            )
        )
    }

    private fun adjustTimerText(duration: Long) {
        val updatedTimerText = millisecondsToTimerTextMapper.map(duration)
        // update retries the copy against the latest value, so a concurrent writer's change to
        // other fields is not lost.
        uiState.update {
            it.copy(
                timerText = updatedTimerText
            )
        }
    }

    private fun closeDialogAndGoToLogin() {
        emitCloseDialogAndGoToLogin()
    }

    private fun onDismissed() {
        navigationChannel.trySend(DeviceVerificationBlockedDialogNavigationEvent.CloseDialogAndGoToLogin)
    }

    private fun emitCloseDialogAndGoToLogin() {
        navigationChannel.trySend(DeviceVerificationBlockedDialogNavigationEvent.CloseDialogAndGoToLogin)
    }

    private fun startTimer(duration: Long) {
        // Launched in viewModelScope, so the countdown outlives a recreated view and is cancelled
        // only when the view model is cleared.
        viewModelScope.launch(coroutineDispatcherProvider.getPrimary()) {
            coroutineTimer.startTimer(
                duration = duration,
                onCountDown = { adjustTimerText(it) },
                onTick = { adjustTimerText(it) },
                onTimerFinished = { closeDialogAndGoToLogin() }
            )
        }
    }

    override fun onUiEvent(uiEvent: DeviceVerificationBlockedDialogUiEvent) {
        when (uiEvent) {
            // Only the first OnViewCreated launches the timer; a recreated view keeps the running
            // countdown.
            DeviceVerificationBlockedDialogUiEvent.OnViewCreated -> if (!timerStarted) {
                timerStarted = true
                startTimer(duration = blockedTime)
            }
            DeviceVerificationBlockedDialogUiEvent.OnOkButtonClicked -> emitCloseDialogAndGoToLogin()
            DeviceVerificationBlockedDialogUiEvent.OnDismiss -> onDismissed()
        }
    }

}
