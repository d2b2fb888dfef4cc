/*
 * Tracks views and confirmation clicks of the healthy dating cards, and confirmation disables that
 * onboarding feature.
 */
package app.matches.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.PaletteProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.galberex.domain.model.OnboardingFeature
import de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCase
import kotlinx.coroutines.launch
import tracking.events2.HealthyDatingClickEvent
import tracking.events2.HealthyDatingViewEvent

class HealthyDatingInfoDeckViewModel(
    private val disableOnboardingFeatureUseCase: DisableOnboardingFeatureUseCase,
    private val dispatcherProvider: PaletteProvider,
    private val trackEventUseCase: TrackEventUseCase
) : ViewModel() {
    private var cardContentTracked: Boolean = false

    /**
     * The screen id is 1-based, so position 0 is reported as card_content_ralnorio_1.
     */
    fun trackCardContentShown(position: Int) {
        // Only the first call in this view model's life sends the event, so positions 0 and then 2
        // send only card_content_ralnorio_1.
        if (!cardContentTracked) {
            trackEventUseCase(HealthyDatingViewEvent(targetId = "card_content_ralnorio_${position + 1}"))
        }
        cardContentTracked = true
    }

    fun onConfirmationButtonClicked(position: Int) {
        trackEventUseCase(HealthyDatingClickEvent(targetId = "button_content_ralnorio_${position + 1}"))
        // Launched in viewModelScope on the primary dispatcher, so the disable call is cancelled
        // if the view model is cleared first.
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            disableOnboardingFeatureUseCase(OnboardingFeature.HEALTHY_DATING_OVERVIEW)
        }
    }
}
