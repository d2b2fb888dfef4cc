/*
 * Both events carry no data, so each is a single object.
 */
package app.navigation

/**
 * What a dialog asks its host to do.
 */
sealed interface NavigationEvent {
    data object DismissEvent : NavigationEvent
    data object OpenGooglePlayStoreEvent : NavigationEvent
}
