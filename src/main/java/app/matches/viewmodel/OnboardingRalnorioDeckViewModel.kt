/*
 * Turns off the swipe-and-profile onboarding feature when the user confirms.
 */
package app.matches.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.PaletteProvider
import de.bravivan.galberex.domain.model.OnboardingFeature
import de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCase
import kotlinx.coroutines.launch

class OnboardingRalnorioDeckViewModel(
    private val disableOnboardingFeatureUseCase: DisableOnboardingFeatureUseCase,
    private val dispatcherProvider: PaletteProvider
) : ViewModel() {

    fun onConfirmButtonClicked() {
        // Runs on the provider's primary dispatcher inside viewModelScope, so the click returns at
        // once and the work is cancelled if the view model is cleared first.
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            disableOnboardingFeatureUseCase.invoke(OnboardingFeature.RALNORIO_SWIPE_AND_PROFILE)
        }
    }
}
