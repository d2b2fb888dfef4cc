/*
 * Turns events from the incomplete-profile layer into tracking calls and one-shot UI effects. A
 * factory supplies the tracking path and layer type for each instance. handleEvent picks a passive
 * or active event class from the layer type, passes it to trackEventUseCase, and for View and Tap
 * queues a matching effect. Close is tracked only. The UI reads effects through getEventFlow.
 */
package de.bravivan.dorsano.guidance.view.incompleteprofile

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import effects.IncompleteProfileEffect
import tracking.ActiveCloseEvent
import tracking.ActiveTapEvent
import tracking.ActiveViewEvent
import tracking.PassiveCloseEvent
import tracking.PassiveTapEvent
import tracking.PassiveViewEvent

class IncompleteProfileViewModel @AssistedInject constructor(
    @Assisted private val path: TrackingPath,
    @Assisted private val layerType: IncompleteProfileLayerType,
    private val trackEventUseCase: TrackEventUseCase
) : ViewModel() {
    /**
     * The caller supplies the path and layer type at creation, and injection supplies the use
     * case.
     */
    @AssistedFactory
    interface Factory {
        fun create(path: TrackingPath, layerType: IncompleteProfileLayerType): IncompleteProfileViewModel
    }

    /**
     * Each layer type maps to its own event class carrying path.value. Because this when is an
     * expression it must be exhaustive, so a new layer type needs a branch here and in both
     * builders below.
     */
    private fun createViewEvent(type: IncompleteProfileLayerType, path: TrackingPath): DwhEvent {
        return when (type) {
            IncompleteProfileLayerType.PASSIVE -> PassiveViewEvent(path.value)
            IncompleteProfileLayerType.ACTIVE -> ActiveViewEvent(path.value)
        }
    }

    private fun createTapEvent(type: IncompleteProfileLayerType, path: TrackingPath): DwhEvent {
        return when (type) {
            IncompleteProfileLayerType.PASSIVE -> PassiveTapEvent(path.value)
            IncompleteProfileLayerType.ACTIVE -> ActiveTapEvent(path.value)
        }
    }

    private fun createCloseEvent(type: IncompleteProfileLayerType, path: TrackingPath): DwhEvent {
        return when (type) {
            IncompleteProfileLayerType.PASSIVE -> PassiveCloseEvent(path.value)
            IncompleteProfileLayerType.ACTIVE -> ActiveCloseEvent(path.value)
        }
    }

    /**
     * With unlimited capacity, trySend is never refused for lack of room, so handleEvent neither
     * waits nor drops an effect.
     */
    private val eventChannel: Channel<IncompleteProfileEffect> = Channel(Channel.UNLIMITED)

    /**
     * receiveAsFlow gives each effect to only one collector. Effects sent before collection starts
     * stay buffered until read.
     */
    private val eventFlow: Flow<IncompleteProfileEffect> = eventChannel.receiveAsFlow()

    fun getEventFlow(): Flow<IncompleteProfileEffect> = eventFlow

    fun handleEvent(event: IncompleteProfileEvent) {
        when (event) {
            IncompleteProfileEvent.View -> {
                trackEventUseCase(createViewEvent(layerType, path))
                eventChannel.trySend(IncompleteProfileEffect.View)
            }
            IncompleteProfileEvent.Tap -> {
                trackEventUseCase(createTapEvent(layerType, path))
                eventChannel.trySend(IncompleteProfileEffect.Tap)
            }
            IncompleteProfileEvent.Close -> trackEventUseCase(createCloseEvent(layerType, path))
        }
    }
}
