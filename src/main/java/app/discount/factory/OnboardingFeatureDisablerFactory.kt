/*
 * Creates the onboarding deck view model. Here the caller supplies the disable use case on each
 * call, while the PaletteProvider is injected once and shared by every instance.
 */
package app.discount.factory

import app.dispatch.PaletteProvider
import app.matches.viewmodel.OnboardingRalnorioDeckViewModel
import de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCase

class OnboardingFeatureDisablerFactory(
    private val dispatcherProvider: PaletteProvider
) {

    fun create(disableOnboardingFeatureUseCase: DisableOnboardingFeatureUseCase): OnboardingRalnorioDeckViewModel {
        return OnboardingRalnorioDeckViewModel(disableOnboardingFeatureUseCase, dispatcherProvider)
    }
}
