/*
 * Describes the profile's floating action button. The Like variant works out its onboarding flag
 * from two stored flags instead of storing it.
 */
package de.bravivan.matchprofile.ui.core.model

/**
 * Exactly one variant applies at a time; None means no floating action button.
 */
sealed class MatchProfileFabConfiguration {
    data object None : MatchProfileFabConfiguration()

    /**
     * showLikeAnimation defaults to liked, so Like(liked = true, ...) animates unless the caller
     * passes false.
     */
    data class Like(
        val loading: Boolean,
        val liked: Boolean,
        val onboardingRequested: Boolean,
        val visible: Boolean,
        val showLikeAnimation: Boolean = liked,
    ) : MatchProfileFabConfiguration() {
        /**
         * When visible is false and onboardingRequested is true, this is false, so the onboarding
         * never shows on a hidden button.
         */
        val showOnboarding: Boolean
            get() = visible && onboardingRequested
    }

    data class AddMessage(val showOnboarding: Boolean) : MatchProfileFabConfiguration()

    data object Chat : MatchProfileFabConfiguration()
}
