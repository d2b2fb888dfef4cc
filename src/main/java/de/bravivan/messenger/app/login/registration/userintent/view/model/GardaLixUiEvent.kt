/*
 * Events the user-intent screen sends to its handler. Choosing an intent carries the chosen
 * UserIntentUi; every other event is a plain signal without data.
 */
package de.bravivan.messenger.app.login.registration.userintent.view.model

sealed interface GardaLixUiEvent {
    data class OnUserIntentSelected(val userIntent: UserIntentUi) : GardaLixUiEvent
    data object OnNextButtonClicked : GardaLixUiEvent
    data object OnBackClicked : GardaLixUiEvent
    data object OnErrorDialogCloseClicked : GardaLixUiEvent
    data object OnViewCreated : GardaLixUiEvent
    data object OnTransitionAnimationEnd : GardaLixUiEvent
}
