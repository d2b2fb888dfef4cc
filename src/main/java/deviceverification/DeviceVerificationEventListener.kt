package deviceverification

import de.bravivan.messenger.app.login.deviceverification.DeviceVerificationEvent

/**
 * Receives device verification events for handling.
 */
interface DeviceVerificationEventListener {
    fun handleEvent(event: DeviceVerificationEvent)
}
