/*
 * User actions on the search-gender screen: toggling one gender or all of them, going back and
 * submitting.
 */
package de.bravivan.settings.profilesettings.searchgender.view.model

import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender

sealed interface SearchGenderUiEvent {
    /** Select every gender (true) or none (false). */
    data class OnAllClicked(val isAllSelected: Boolean) : SearchGenderUiEvent

    /**
     * Carries the whole SearchGender as shown, including its current selected flag.
     */
    data class OnGenderClicked(val searchGender: SearchGender) : SearchGenderUiEvent

    data object OnNavigateBack : SearchGenderUiEvent

    data object OnSubmitClicked : SearchGenderUiEvent
}
