/*
 * Drives the screen that offers login and registration. Each UI event arrives through onUiEvent
 * and either changes the transition field of uiState or goes into an unbounded navigation channel,
 * and the view reads both. Leaving takes two steps: a click sets a LEAVING_FORWARD state so the
 * view can animate, and only the following OnTransitionEnd sends the matching navigation event. On
 * creation it tracks a screen view and may ask the view to show a notification-permission dialog,
 * guarded by a recorded event.
 */
package app.zentevan

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import app.device2.BuildInfo
import app.flow.Logger
import app.launch.ZenteVanViewModel
import app.zenvelin.EventEngine
import de.bravivan.messenger.app.authentication.zentevan.view.model.NotificationPermissionState
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZenteVanNavigationEvent
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZenteVanTransitionState
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZenteVanUiEvent
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZenteVanUiState
import de.bravivan.tracking.core.model.TrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import registration3.RegistrationState
import registrationusecase.RegistrationAllowedUseCase
import app.tracking2.TrackingService

class ZenteVanViewModelImpl(
    private val animated: Boolean,
    private val trackingService: TrackingService,
    private val registrationAllowedUseCase: RegistrationAllowedUseCase,
    private val notificationManager: NotificationManagerCompat,
    private val eventEngine: EventEngine,
    private val systemInfoWrapper: BuildInfo
) : ZenteVanViewModel() {

    /**
     * Starts as UNDEFINED, the only state onViewCreated treats as a first appearance; the
     * transition is not reset after navigating, which is how a later OnViewCreated knows the
     * screen is being returned to.
     */
    override val uiState = MutableStateFlow(ZenteVanUiState(ZenteVanTransitionState.UNDEFINED))
    /**
     * The unlimited buffer means send never suspends and trySend never fails for lack of space, so
     * events posted before the view collects are kept; receiveAsFlow hands each event to only one
     * collector.
     */
    private val navigationChannel = Channel<ZenteVanNavigationEvent>(Channel.UNLIMITED)
    override val navigationEvents: Flow<ZenteVanNavigationEvent> = navigationChannel.receiveAsFlow()

    init {
        trackingService.trackEvent(TrackingEvent.ZENTEVAN_SCREEN_VIEW)
        // Runs in init, so the permission check starts as soon as the view model exists, before
        // any UI event.
        showNotificationPermissionRequestDialogIfNeeded()
    }

    override fun onUiEvent(uiEvent: ZenteVanUiEvent) {
        // Each event is handled in its own coroutine in viewModelScope, so suspending handlers
        // such as the registration check don't block the caller, and the work is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            when (uiEvent) {
                is ZenteVanUiEvent.OnLoginClicked -> startLogin()
                is ZenteVanUiEvent.OnRegistrationClicked -> onRegistrationButtonClicked()
                is ZenteVanUiEvent.OnNotificationPermissionChanged -> onNotificationPermissionChanged(uiEvent.state)
                is ZenteVanUiEvent.OnTransitionEnd -> onTransitionEnd()
                is ZenteVanUiEvent.OnBackClicked -> emitNavigateBack()
                is ZenteVanUiEvent.OnViewCreated -> onViewCreated()
            }
        }
    }

    /**
     * Records the same event key that showNotificationPermissionRequestDialogIfNeeded checks, so
     * once the user has decided, the dialog is not offered again.
     */
    private fun fireNotificationPermissionRequestDecisionMade() {
        viewModelScope.launch {
            eventEngine.fire("event_notification_permission_request_shown")
        }
    }

    private suspend fun emitNavigateBack() {
        navigationChannel.send(ZenteVanNavigationEvent.NavigateBack)
    }

    private fun startLogin() {
        trackingService.trackEvent(TrackingEvent.LOGIN_START)
        uiState.update {
            it.copy(transition = ZenteVanTransitionState.LEAVING_FORWARD_LOGIN)
        }
    }

    /**
     * The event is recorded for every decision, but only REQUEST_ALLOWED goes on to ask the view
     * for the actual permission request.
     */
    private fun onNotificationPermissionChanged(state: NotificationPermissionState) {
        fireNotificationPermissionRequestDecisionMade()
        if (state == NotificationPermissionState.REQUEST_ALLOWED) navigationChannel.trySend(
            ZenteVanNavigationEvent.ShowNotificationPermissionRequest
        )
    }

    private fun startRegistration() {
        trackingService.trackEvent(TrackingEvent.ZENTEVAN_REGISTRATION_BUTTON_CLICK)
        uiState.update {
            it.copy(transition = ZenteVanTransitionState.LEAVING_FORWARD_REGISTRATION)
        }
    }

    /**
     * perform suspends. Idle starts the leave animation towards registration, while Error shows a
     * dialog with its message and leaves the transition unchanged.
     */
    private suspend fun onRegistrationButtonClicked() {
        when (val registrationAllowedState = registrationAllowedUseCase.perform()) {
            is RegistrationState.Idle -> startRegistration()
            is RegistrationState.Error -> emitRegistrationNotAllowed(registrationAllowedState.message)
        }
    }

    private fun emitRegistrationNotAllowed(message: String) {
        navigationChannel.trySend(ZenteVanNavigationEvent.ShowRegistrationNotAllowedDialog(message))
    }

    /**
     * Only the LEAVING_FORWARD states lead to navigation. For example, after startLogin sets
     * LEAVING_FORWARD_LOGIN, the next OnTransitionEnd sends NavigateToLogin, while an end that
     * arrives in an ENTERING state is only logged.
     */
    private suspend fun onTransitionEnd() {
        when (uiState.value.transition) {
            ZenteVanTransitionState.LEAVING_FORWARD_LOGIN -> {
                navigationChannel.send(ZenteVanNavigationEvent.NavigateToLogin)
            }
            ZenteVanTransitionState.LEAVING_FORWARD_REGISTRATION -> {
                navigationChannel.send(ZenteVanNavigationEvent.NavigateToRegistration)
            }
            else -> Logger.logUnexpectedTransition()
        }
    }

    /**
     * Maps the stored state to the entering animation. A screen left towards login comes back as
     * ENTERING_BACKWARD_LOGIN, and UNDEFINED, the first creation, picks by animated, so animated
     * false gives APPEAR_INSTANTLY. Any other state, such as a second OnViewCreated after
     * APPEAR_INSTANTLY, is only logged.
     */
    private fun onViewCreated() {
        when (uiState.value.transition) {
            ZenteVanTransitionState.LEAVING_FORWARD_LOGIN -> {
                uiState.update {
                    it.copy(transition = ZenteVanTransitionState.ENTERING_BACKWARD_LOGIN)
                }
            }
            ZenteVanTransitionState.LEAVING_FORWARD_REGISTRATION -> {
                uiState.update {
                    it.copy(transition = ZenteVanTransitionState.ENTERING_BACKWARD_REGISTRATION)
                }
            }
            ZenteVanTransitionState.UNDEFINED ->
                uiState.update { state ->
                    val newTransition = if (animated) ZenteVanTransitionState.ENTERING_BACKWARD
                    else ZenteVanTransitionState.APPEAR_INSTANTLY
                    state.copy(transition = newTransition)
                }
            else -> Logger.logUnexpectedTransition()
        }
    }

    private fun showNotificationPermissionRequestDialogIfNeeded() {
        viewModelScope.launch {
            // The notification permission only has to be asked for from SDK 33 on
            if (systemInfoWrapper.getSdkVersion() < 33) return@launch
            // Stops here if notifications are already enabled, before the event record is
            // consulted.
            val isPermissionGranted = notificationManager.areNotificationsEnabled()

            if (isPermissionGranted) return@launch
            val hasPermissionDialogBeenShown = eventEngine.alreadyOccured("event_notification_permission_request_shown")

            // Tracks the dialog view only when the dialog is actually requested; the event record
            // itself is written later, when the user's decision comes back through
            // OnNotificationPermissionChanged.
            if (!hasPermissionDialogBeenShown) {
                trackingService.trackEvent(TrackingEvent.NOTIFICATION_PERMISSION_DIALOG_VIEW)
                navigationChannel.send(ZenteVanNavigationEvent.ShowNotificationPermissionDialog)
            }
        }
    }

}
