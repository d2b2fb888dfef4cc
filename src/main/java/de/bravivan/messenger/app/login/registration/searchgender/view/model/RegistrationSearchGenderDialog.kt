/*
 * Whether the search-gender screen shows no dialog or its error dialog.
 */
package de.bravivan.messenger.app.login.registration.searchgender.view.model

sealed interface RegistrationSearchGenderDialog {
    data object NoDialog : RegistrationSearchGenderDialog
    data object ErrorDialog : RegistrationSearchGenderDialog
}
