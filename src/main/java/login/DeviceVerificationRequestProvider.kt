/*
 * On every call, wraps the device verification parameters into a new navigation direction from the
 * login navigation actions, for the login screen to follow.
 */
package login

import androidx.navigation.NavDirections
import de.bravivan.messenger.app.login.deviceverification.model.DeviceVerificationParams
import navigation.action.LoginNavigationActions

/**
 * The direction from the login screen to the device verification.
 */
class DeviceVerificationRequestProvider {
    fun provideDeviceVerificationRequest(params: DeviceVerificationParams): NavDirections =
        LoginNavigationActions.deviceVerificationAction(params)
}
