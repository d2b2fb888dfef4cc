/*
 * All events are singletons without data, so a host learns only which step happened and not for
 * which profile. Like start and like finish arrive as a separate pair.
 */
package de.bravivan.contract.matchprofile.domain.model

/**
 * Events a match profile screen posts, so the screen hosting it can react.
 */
sealed interface MatchProfileEvent {
    data object ProfileLoaded : MatchProfileEvent

    data object ProfileProcessed : MatchProfileEvent

    data object ErrorStateDisplayed : MatchProfileEvent

    data object LikeProfileStarted : MatchProfileEvent

    data object LikeProfileFinished : MatchProfileEvent

    data object LoadNewAfterInvalidUserDialogClicked : MatchProfileEvent
}
