/*
 * Creates a DeviceVerificationViewModel from a user id, a netId and a resend limit.
 */
package auth.verification.navigation

import de.bravivan.messenger.app.login.deviceverification.DeviceVerificationViewModel

interface DeviceVerificationViewFactory {
    fun createView(userId: String, netId: String, resendLimit: Int): DeviceVerificationViewModel
}
