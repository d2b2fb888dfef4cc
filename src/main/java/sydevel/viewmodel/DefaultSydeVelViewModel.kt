/*
 * Backs a screen that shows a fixed message. The state holds only that message. Cancel and Google
 * Play events are sent as navigation events through an unbounded channel. View creation records an
 * in-app purchase error tracking event. Because the channel is exposed with receiveAsFlow, each
 * navigation event goes to only one collector.
 */
package sydevel.viewmodel

import app.navigation.NavigationEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.messenger.app.sydevel.domain.tracking.InAppPurchaseErrorSydeVelTrackingEvent
import de.bravivan.messenger.app.sydevel.view.model.SydeVelUiEvent
import de.bravivan.messenger.app.sydevel.view.model.SydeVelUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class DefaultSydeVelViewModel(
    private val message: String,
    private val trackEvent: TrackEventUseCase
) : SydeVelViewModel() {
    /**
     * UNLIMITED capacity means trySend never fails for lack of space, so events sent before the UI
     * starts collecting are buffered rather than dropped.
     */
    private val eventChannel = Channel<NavigationEvent>(Channel.UNLIMITED)
    override val events: Flow<NavigationEvent> = eventChannel.receiveAsFlow()

    /**
     * Built once from the constructor message and never updated in this class.
     */
    override val uiState: MutableStateFlow<SydeVelUiState> = MutableStateFlow(createInitialState())

    private fun createInitialState() = SydeVelUiState(message = message)

    override fun onUiEvent(uiEvent: SydeVelUiEvent) {
        when (uiEvent) {
            is SydeVelUiEvent.Cancel -> emitCancel()
            is SydeVelUiEvent.OpenGooglePlay -> emitOpenGooglePlay()
            is SydeVelUiEvent.OnViewCreated -> trackErrorEvent()
        }
    }

    private fun emitCancel() {
        eventChannel.trySend(NavigationEvent.DismissEvent)
    }

    private fun emitOpenGooglePlay() {
        eventChannel.trySend(NavigationEvent.OpenGooglePlayStoreEvent)
    }

    private fun trackErrorEvent() {
        // Runs on every OnViewCreated, so a recreated view records the event again.
        trackEvent(InAppPurchaseErrorSydeVelTrackingEvent)
    }
}
