/*
 * Closed set of destinations the splash view model emits, so a when over it needs no else branch.
 */
package auth.bootstrap

sealed interface SplashNavigationEvent {

    data object NavigateToStart: SplashNavigationEvent
    data object NavigateToMainActivityAndFinish: SplashNavigationEvent
    data object NavigateToQuestionnaire: SplashNavigationEvent
    data object NavigateToEvreTra: SplashNavigationEvent
    data object NavigateToConsents: SplashNavigationEvent

}
