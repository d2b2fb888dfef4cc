/*
 * Drives the entry screen's navigation through one queue of SyvaLioNavEvent values that uiState
 * exposes. On creation it sends either ShowConsent or ShowEvreTra, depending on consent. It also
 * turns processed notification outcomes into paywall events. A received notification is handed to
 * the same dispatcher whose messageProcessedResult the init block collects, and resume clears the
 * token held by fraudDetectionManager.
 */
package obnerel.actions

import androidx.lifecycle.viewModelScope
import logging.logUnhandledEvent as logUnexpectedEvent
import flow.orDefault
import flow.unwrap
import app.syvalio.navigation.SyvaLioNavEvent
import auth.token.AuthTokenStore
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.notification.contract.domain.NotificationMessageDispatcher
import de.bravivan.notification.contract.domain.model.NotificationDispatcherProcessingEvent
import de.bravivan.rtm.notifications.domain.model.NotificationMessage
import de.bravivan.syvalio.view.model.SyvaLioEntryUiEvent
import de.bravivan.contract.paywall.model.PaywallProductTarget as PaywallTarget
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SyvaLioEntryViewModelImpl(
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val notificationMessageDispatcher: NotificationMessageDispatcher,
    private val fraudDetectionManager: AuthTokenStore
) : SyvaLioEntryViewModel() {
    /**
     * The unlimited channel is never closed here, so trySend queues without suspending. Because
     * receiveAsFlow hands each event to a single collector, an event sent before the screen starts
     * collecting waits instead of being lost, and none is delivered twice.
     */
    private val mutableState = Channel<SyvaLioNavEvent>(
        capacity = Channel.UNLIMITED
    )
    private val state = mutableState.receiveAsFlow()

    init {
        viewModelScope.launch {
            // If the consent check gives no value, the user is treated as not having consented and
            // is shown the consent screen.
            val userHasConsented = hasUserConsentUseCase().unwrap().orDefault(false)

            // Init runs once, so each view model instance sends exactly one of these two entry
            // events.
            val entryEvent = when (userHasConsented) {
                true -> SyvaLioNavEvent.ShowEvreTra
                false -> SyvaLioNavEvent.ShowConsent
            }

            mutableState.trySend(entryEvent)
        }

        viewModelScope.launch {
            notificationMessageDispatcher.messageProcessedResult.collectLatest {
                // Each unwrapped result picks one branch: premium and match-unlock outcomes open
                // the paywall on the matching product target, and every other value is only
                // logged.
                when (it.unwrap()) {
                    NotificationDispatcherProcessingEvent.UserBecamePremiumNotificationDispatcherProcessing -> emitPremiumEvent()
                    NotificationDispatcherProcessingEvent.UserReceivedMatchUnlockNotificationDispatcherProcessing -> emitMatchUnlockEvent()
                    else -> logUnexpectedEvent()
                }
            }
        }
    }

    override val uiState: Flow<SyvaLioNavEvent>
        get() = state

    override fun onUiEvent(uiEvent: SyvaLioEntryUiEvent) {
        when (uiEvent) {
            is SyvaLioEntryUiEvent.OnNotificationReceived -> dispatchMessage(uiEvent.message)
            is SyvaLioEntryUiEvent.OnResume -> onResume()
        }
    }

    /**
     * The message may be null and is passed on unchanged; the dispatch runs in viewModelScope, so
     * it is cancelled when the view model is cleared.
     */
    private fun dispatchMessage(message: NotificationMessage?) {
        viewModelScope.launch {
            notificationMessageDispatcher.dispatch(message)
        }
    }

    /**
     * Runs on each OnResume event, so the token is cleared again at every resume.
     */
    private fun onResume() {
        fraudDetectionManager.clearToken()
    }

    private fun emitPremiumEvent() {
        mutableState.trySend(SyvaLioNavEvent.ShowPaywall(PaywallTarget.PREMIUM))
    }

    private fun emitMatchUnlockEvent() {
        mutableState.trySend(SyvaLioNavEvent.ShowPaywall(PaywallTarget.MATCH_UNLOCK))
    }
}
