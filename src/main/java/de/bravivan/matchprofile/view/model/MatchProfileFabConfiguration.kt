/*
 * Defines which floating action button a match profile shows as one sealed choice of none, like,
 * add message or chat, where only the like variant carries several state flags.
 */
package de.bravivan.matchprofile.view.model

sealed class MatchProfileFabConfiguration {
    data object None : MatchProfileFabConfiguration()

    data class Like(
        val visible: Boolean,
        val loading: Boolean,
        val liked: Boolean,
        val onboardingRequested: Boolean,
        val showLikeAnimation: Boolean,
    ) : MatchProfileFabConfiguration() {
        /**
         * Onboarding needs both flags: visible=false with onboardingRequested=true gives false.
         */
        val showOnboarding: Boolean
            get() = visible && onboardingRequested
    }

    data class AddMessage(val showOnboarding: Boolean) : MatchProfileFabConfiguration()

    data object Chat : MatchProfileFabConfiguration()
}
