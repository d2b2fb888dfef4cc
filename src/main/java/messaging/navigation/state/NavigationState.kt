/*
 * Sealed navigation state whose only variant, Idle, carries no data.
 */
package messaging.navigation.state

sealed class NavigationState {
    object Idle : NavigationState()
}
