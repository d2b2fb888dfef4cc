/*
 * Creates a new IncompleteProfileViewModel on every call, passing the tracking path and layer type
 * through and sharing the one tracking use case it was given. Nothing is cached, so two calls give
 * two view models.
 */
package app.guidance.injection

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileViewModel

/** Creates the incomplete-profile layer's view model for a tracking path and layer type. */
class IncompleteProfileViewModelProvider(private val trackEventUseCase: TrackEventUseCase) {
    fun createViewModel(path: TrackingPath, layerType: IncompleteProfileLayerType): IncompleteProfileViewModel =
        IncompleteProfileViewModel(path, layerType, trackEventUseCase)
}
