/*
 * Render state of the search-gender screen, with the dialog defaulting to none;
 * isSearchGenderSelected is false for an empty map or when nothing is picked.
 */
package de.bravivan.messenger.app.login.registration.searchgender.view.model

import de.bravivan.core.models.Gender

data class RegistrationSelectSearchGenderUiState(
    val searchGenders: Map<Gender, SearchGenderInformation>,
    val transitionState: TransitionState,
    val dialog: RegistrationSearchGenderDialog = RegistrationSearchGenderDialog.NoDialog,
) {
    /**
     * The user may go on once at least one gender is picked.
     */
    fun isSearchGenderSelected(): Boolean = searchGenders.values.any { it.isSelected }
}
