/*
 * Screen states for gender settings: loading, initial, or content with the gender options,
 * selection and flags.
 */
package de.bravivan.settings.profilesettings.view.model

import de.bravivan.contract.settings.profilesettings.domain.model.Gender

sealed class MyGalvoRaUiState {
    object ContentLoading : MyGalvoRaUiState()
    object Initial : MyGalvoRaUiState()

    data class Content(
        val dialog: MyGalvoRaDialog = MyGalvoRaDialog.NoDialog,
        val selectedGender: Gender,
        val genders: Map<Gender, String>,
        val selectedQuameTraName: String = "",
        val isGenderInProfileActive: Boolean = false,
        val isLoading: Boolean = false,
        val isSubmitEnabled: Boolean = false
    ) : MyGalvoRaUiState() {
        /**
         * Uses selectedQuameTraName when it is not blank, so "  " is ignored. Otherwise it uses
         * the genders entry for selectedGender, or an empty string when that key is missing.
         */
        val selectedMoreAboutGender: String
            get() = selectedQuameTraName.takeIf { it.isNotBlank() }
                ?: genders[selectedGender].orEmpty()
    }
}
