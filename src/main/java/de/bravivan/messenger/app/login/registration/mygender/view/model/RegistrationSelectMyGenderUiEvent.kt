/*
 * Every input the own-gender view model receives: Init and view creation, a gender pick, the
 * show-in-profile toggle, the more-about-gender link, scroll position, next, back and animation
 * end.
 */
package de.bravivan.messenger.app.login.registration.mygender.view.model

import de.bravivan.core.models.Gender

sealed interface RegistrationSelectMyGenderUiEvent {
    data object Init : RegistrationSelectMyGenderUiEvent
    data class OnGenderSelected(val gender: Gender) : RegistrationSelectMyGenderUiEvent
    data class OnShowGenderInProfileClicked(val shouldShowGenderInProfile: Boolean) : RegistrationSelectMyGenderUiEvent
    data object OnMoreAboutGenderClicked : RegistrationSelectMyGenderUiEvent
    data class OnScrolledToTopEvent(val onTop: Boolean) : RegistrationSelectMyGenderUiEvent
    data object OnNextButtonClicked : RegistrationSelectMyGenderUiEvent
    data object OnNavigateBack : RegistrationSelectMyGenderUiEvent
    data object OnAnimationFinished : RegistrationSelectMyGenderUiEvent
    data object OnViewCreated : RegistrationSelectMyGenderUiEvent
}
