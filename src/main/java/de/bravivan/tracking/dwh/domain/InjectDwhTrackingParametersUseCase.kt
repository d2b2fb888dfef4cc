/*
 * Enriches a tracking event in place. Every registered injector runs first, and then each
 * caller-supplied parameter is added.
 */
package de.bravivan.tracking.dwh.domain

import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent
import tracking.ParameterInjector as TrackingParameterInjector

class InjectDwhTrackingParametersUseCase(
    private val parameterInjectors: Set<TrackingParameterInjector>,
) {

    suspend fun injectParameters(
        event: DwhTrackingEvent,
        parameters: Set<TrackingParameter>,
    ) {
        // Injectors run before the explicit parameters, so those are added last.
        parameterInjectors.forEach { it.inject(event) }
        parameters.forEach { event.addParameter(it) }
    }

}
