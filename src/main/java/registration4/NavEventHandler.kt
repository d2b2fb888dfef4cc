/*
 * Receives registration navigation events for an implementer to act on.
 */
package registration4

interface NavEventHandler {
    fun onNavEvent(navEvent: RegistrationEvent.Navigation)
}
