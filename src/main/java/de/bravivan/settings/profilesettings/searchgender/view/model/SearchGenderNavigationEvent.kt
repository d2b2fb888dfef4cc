/*
 * Ways to leave the search-gender screen: a plain back step hands nothing to the previous screen,
 * unlike NavigateBackWithResult.
 */
package de.bravivan.settings.profilesettings.searchgender.view.model

sealed interface SearchGenderNavigationEvent {
    data object NavigateBack : SearchGenderNavigationEvent

    /** Back to the previous screen, handing it the saved search genders. */
    data class NavigateBackWithResult(val searchGenderBundle: SearchGenderBundle) : SearchGenderNavigationEvent
}
