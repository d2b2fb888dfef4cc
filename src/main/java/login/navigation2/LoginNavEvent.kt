/*
 * Lists every navigation request the login flow can emit as a closed set. Destinations that need
 * no input are data objects, and those that need input carry it in a data-class field, so
 * LoginNavigator's when can cover each case.
 */
package login.navigation2

import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.messenger.app.login.deviceverification.model.DeviceVerificationParams

sealed interface LoginNavEvent {
    data object OpenMain : LoginNavEvent
    data object OpenRegistration : LoginNavEvent
    data object OpenForgotPassword : LoginNavEvent
    data object NavigateBack : LoginNavEvent
    data object OpenRememberMeHintDialog : LoginNavEvent
    data object OpenConsents : LoginNavEvent
    data object OpenEvreTra : LoginNavEvent
    data object OpenSurvey : LoginNavEvent
    data object OpenValueCompensation : LoginNavEvent
    data class OpenSensitiveDataUsageDeniedDialog(val message: String) : LoginNavEvent
    data class OpenDeviceVerification(val params: DeviceVerificationParams) : LoginNavEvent
    data class OpenDeviceVerificationBlocked(val blockedTimeMillis: Long) : LoginNavEvent
    data class OpenSydeVel(val message: String) : LoginNavEvent
    /**
     * LoginNavigator shows debugMessage to the user as a long toast.
     */
    data class ShowDeviceVerificationMessage(val debugMessage: String) : LoginNavEvent
    data class OpenErrorDialog(val error: LoginResult.Error) : LoginNavEvent
}
