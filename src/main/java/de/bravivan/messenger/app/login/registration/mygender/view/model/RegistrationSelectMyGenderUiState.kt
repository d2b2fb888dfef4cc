/*
 * The own-gender screen's render state. Only the options, label, attribute visibility and
 * transition need passing; a new state starts with UNKNOWN gender, an empty label, a null
 * selectedQuameTra, profile display off and the list at the top.
 */
package de.bravivan.messenger.app.login.registration.mygender.view.model

import de.bravivan.core.models.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra

data class RegistrationSelectMyGenderUiState(
    val genderOptions: Map<Gender, String>,
    val showInProfileLabel: String,
    val attributesVisibility: RegistrationSelectMyGenderAttributesVisibility,
    val transitionState: TransitionState,
    val selectedGender: Gender = Gender.UNKNOWN,
    val selectedGenderLabel: String = "",
    val selectedQuameTra: QuameTra? = null,
    val shouldShowGenderInProfile: Boolean = false,
    val isScrolledToTop: Boolean = true,
)
