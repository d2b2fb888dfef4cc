/*
 * Models the partner-profile onboarding as a closed set: singletons for the fixed tooltips and
 * NotNeeded, plus one data class that carries a category. DetermineMatchProfileOnboardingUseCase
 * compares each result against NotNeeded to pick the first real one.
 */
package de.bravivan.matchprofile.domain.model

/**
 * The onboarding tooltip the partner profile shows, if any.
 */
sealed interface MatchProfileOnboarding {
    data object NotNeeded : MatchProfileOnboarding

    data object ProfileLike : MatchProfileOnboarding

    data object AboutMeStatementLike : MatchProfileOnboarding

    data object AddMessage : MatchProfileOnboarding

    data object RealtimePhoto : MatchProfileOnboarding

    /** Points at the lifestyle category whose chip the member may like next. */
    data class LifestyleLike(val categoryId: Long) : MatchProfileOnboarding
}
