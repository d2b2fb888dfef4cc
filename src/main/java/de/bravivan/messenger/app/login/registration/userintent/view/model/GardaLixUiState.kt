/*
 * Immutable snapshot the user-intent screen renders: one selection entry per offered intent,
 * whether the next button is enabled, the search-gender dialog and the animation stage.
 */
package de.bravivan.messenger.app.login.registration.userintent.view.model

import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSearchGenderDialog

data class GardaLixUiState(
    val userIntents: List<UserIntentUiState>,
    val isNextButtonEnabled: Boolean,
    val searchGenderDialog: RegistrationSearchGenderDialog,
    val transitionState: TransitionState,
)
