/*
 * Closed set of registration navigation events; Dismiss, carrying no data, is its only member.
 */
package registration.navigation

sealed interface NavEvent {
    data object Dismiss : NavEvent
}
