/*
 * Creates the healthy dating info deck view model from three dependencies held by the factory. As
 * a result, every create call shares the same disable use case, PaletteProvider and tracking use
 * case.
 */
package app.discount.factory

import app.dispatch.PaletteProvider
import app.matches.viewmodel.HealthyDatingInfoDeckViewModel
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCase

class OnboardingDisableViewModelFactory(
    private val disableOnboardingFeatureUseCase: DisableOnboardingFeatureUseCase,
    private val dispatcherProvider: PaletteProvider,
    private val trackEventUseCase: TrackEventUseCase
) {

    fun create(): HealthyDatingInfoDeckViewModel {
        return HealthyDatingInfoDeckViewModel(disableOnboardingFeatureUseCase, dispatcherProvider, trackEventUseCase)
    }
}
