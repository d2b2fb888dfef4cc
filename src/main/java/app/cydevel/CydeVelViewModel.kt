/*
 * Holds the state and events for one screen. The UI state is built once from the assisted params
 * when the view model is constructed. A Dismiss UI event queues a navigation event, and a
 * TrackScreenViewEvent sends a screen view tracking event built from the params.
 */
package app.cydevel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.bravivan.contract.cydevel.view.model.CydeVelParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.cydevel.view.model.CydeVelNavigationEvent
import de.bravivan.cydevel.view.model.CydeVelScreenViewEvent
import de.bravivan.cydevel.view.model.CydeVelUiEvent
import de.bravivan.cydevel.view.model.CydeVelUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class CydeVelViewModel @AssistedInject constructor(
    @Assisted private val params: CydeVelParams,
    private val trackEvent: TrackEventUseCase,
    uiStateFactory: CydeVelUiStateFactory
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(params: CydeVelParams): CydeVelViewModel
    }

    /**
     * With UNLIMITED capacity, trySend never fails for lack of space, so a Dismiss is queued even
     * if nothing is collecting yet.
     */
    private val uiEvents = Channel<CydeVelNavigationEvent>(Channel.UNLIMITED)

    val uiState: CydeVelUiState = uiStateFactory.createUiState(params)
    /**
     * With receiveAsFlow, each event reaches only one collector; if there are several collectors,
     * they split the events between them.
     */
    val navigationEvents = uiEvents.receiveAsFlow()

    fun onUiEvent(uiEvent: CydeVelUiEvent) {
        when (uiEvent) {
            is CydeVelUiEvent.Dismiss -> dismiss()
            is CydeVelUiEvent.TrackScreenViewEvent -> trackScreenView()
        }
    }

    private fun dismiss() {
        uiEvents.trySend(CydeVelNavigationEvent.Dismiss)
    }

    private fun trackScreenView() {
        trackEvent(
            CydeVelScreenViewEvent(
                params.partnerId,
                params.elementType,
                params.matchingPoints,
                params.trackingOrigin.path,
                params.trackingOrigin.referrer
            )
        )
    }
}
