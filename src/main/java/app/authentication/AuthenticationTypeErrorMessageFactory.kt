/*
 * Maps each authentication type to a fixed error message resource, using no server text.
 */
package app.authentication

import app.authentication.ErrorMessage.ResourceErrorMessage
import resources.ButtonType

class AuthenticationTypeErrorMessageFactory {
    fun createForAuthenticationType(authenticationType: AuthenticationType): ErrorMessage =
        when (authenticationType) {
            AuthenticationType.LOGIN -> ResourceErrorMessage(resourceId = ButtonType.loginErrorMessage)
            AuthenticationType.SIGN_UP -> ResourceErrorMessage(resourceId = ButtonType.signUpErrorMessage)
            AuthenticationType.REAUTHENTICATION -> ResourceErrorMessage(resourceId = ButtonType.reauthenticationErrorMessage)
            // Header authentication has no message of its own. It shares the generic resource, the
            // same one used when a generic error has no API error object.
            AuthenticationType.HTTP_HEADER_AUTHENTICATION -> ResourceErrorMessage(resourceId = ButtonType.genericErrorMessage)
        }
}
