/*
 * Receives device verification events; DeviceVerificationNavigator implements it to act on each
 * one.
 */
package deviceverification

interface DeviceVerificationEventListener {
    fun handleEvent(event: DeviceVerificationEvent)
}
