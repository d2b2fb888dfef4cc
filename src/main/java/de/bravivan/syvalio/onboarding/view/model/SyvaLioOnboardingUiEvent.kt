package de.bravivan.syvalio.onboarding.view.model

/**
 * What the member can do on the intro of the featured profiles.
 */
sealed class SyvaLioOnboardingUiEvent {
    /** The primary button: closes the intro. */
    object CloseButtonClick : SyvaLioOnboardingUiEvent()

    /** Skips the featured profiles. */
    object SkipButtonClick : SyvaLioOnboardingUiEvent()
}
