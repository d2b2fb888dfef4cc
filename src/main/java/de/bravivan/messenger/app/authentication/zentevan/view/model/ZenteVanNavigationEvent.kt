/*
 * One-shot navigation and dialog commands sent to the screen; only the registration dialog case
 * carries data.
 */
package de.bravivan.messenger.app.authentication.zentevan.view.model

sealed interface ZenteVanNavigationEvent {
    data object NavigateBack : ZenteVanNavigationEvent
    data object NavigateToLogin : ZenteVanNavigationEvent
    data object NavigateToRegistration : ZenteVanNavigationEvent
    /**
     * Data class, so two instances are equal when their errorMessage matches; every other case is
     * a single object.
     */
    data class ShowRegistrationNotAllowedDialog(val errorMessage: String) : ZenteVanNavigationEvent
    data object ShowNotificationPermissionDialog : ZenteVanNavigationEvent
    data object ShowNotificationPermissionRequest : ZenteVanNavigationEvent
}
