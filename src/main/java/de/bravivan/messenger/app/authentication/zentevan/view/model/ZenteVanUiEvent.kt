/*
 * Inputs the screen reports: view creation, clicks, transition end and permission outcomes.
 */
package de.bravivan.messenger.app.authentication.zentevan.view.model

sealed interface ZenteVanUiEvent {
    data object OnViewCreated : ZenteVanUiEvent
    data object OnBackClicked : ZenteVanUiEvent
    data object OnTransitionEnd : ZenteVanUiEvent
    data object OnRegistrationClicked : ZenteVanUiEvent
    data object OnLoginClicked : ZenteVanUiEvent
    /**
     * Carries the outcome as REJECTED or REQUEST_ALLOWED.
     */
    data class OnNotificationPermissionChanged(val state: NotificationPermissionState) : ZenteVanUiEvent
}
