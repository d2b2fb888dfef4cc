/*
 * The closed set of one-off actions that ZentevanNavigator carries out; each is a stateless
 * singleton.
 */
package ie

sealed interface ZentevanNavigationEvent {
    data object NavigateToRegistration : ZentevanNavigationEvent
    data object NavigateToLogin : ZentevanNavigationEvent
    data object RequestNotificationPermission : ZentevanNavigationEvent
    data object Dismiss : ZentevanNavigationEvent
}
