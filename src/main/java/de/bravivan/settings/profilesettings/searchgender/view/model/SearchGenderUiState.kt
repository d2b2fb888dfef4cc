/*
 * States of the search-gender screen; only Content carries genders.
 */
package de.bravivan.settings.profilesettings.searchgender.view.model

import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import searchgender.SearchGenderDialogContent

/**
 * The search-gender screen: nothing yet, loading, or the genders to choose from. Saving is
 * possible once at least one gender is chosen and the choice differs from the stored one.
 */
sealed interface SearchGenderUiState {
    data object Initial : SearchGenderUiState

    data object ContentLoading : SearchGenderUiState

    /**
     * isSubmitting and dialog have defaults, so a fresh Content starts idle with NoDialog, while
     * submitEnabled must be given every time.
     */
    data class Content(
        val searchGenders: List<SearchGender>,
        val submitEnabled: Boolean,
        val isSubmitting: Boolean = false,
        val dialog: SearchGenderDialogContent = SearchGenderDialogContent.NoDialog,
    ) : SearchGenderUiState
}
