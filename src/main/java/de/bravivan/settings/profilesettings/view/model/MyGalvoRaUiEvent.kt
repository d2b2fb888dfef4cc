/*
 * Everything the my-gender screen can report to its view model, including the attribute screen's
 * result.
 */
package de.bravivan.settings.profilesettings.view.model

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTraResult

sealed interface MyGalvoRaUiEvent {
    data class OnGenderSelected(val selectedGender: Gender) : MyGalvoRaUiEvent
    data object OnNavigateBack : MyGalvoRaUiEvent
    data object OnErrorDialogClosed : MyGalvoRaUiEvent
    data object OnMoreAboutQuameTra : MyGalvoRaUiEvent
    /**
     * Wraps the result the fragment receives under SelectQuameTraNavigatorImpl.RESULT_KEY.
     */
    data class OnQuameTraSelected(val result: QuameTraResult) : MyGalvoRaUiEvent
    data object OnSubmit : MyGalvoRaUiEvent
    data class OnShowMyProfileChanged(val isSelected: Boolean) : MyGalvoRaUiEvent
}
