/*
 * Turns an HTTP status, an authentication type and an optional API error into the message and
 * button label for an authentication error dialog. create picks a branch by status alone: 0, 429,
 * 403, or the generic case for any other code. Messages come in two kinds: plain text, taken from
 * the server or from the translator, or a string resource chosen per authentication type. Callers
 * therefore have to handle both kinds.
 */
package app.authentication

import app.authentication.ErrorMessage.ResourceErrorMessage
import app.authentication.ErrorMessage.TextErrorMessage
import resources.ButtonType
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.network.common.models.ApiError
import java.net.HttpURLConnection
import translations.Dimens

class AuthenticationErrorDialogDisplayConfigurationFactory(
    private val errorStringForAuthenticationTypeFactory: AuthenticationTypeErrorMessageFactory,
    private val translator: Translator
) {

    /**
     * The other params matter only inside the chosen branch. For example, status 500 with a server
     * message "Bad" yields TextErrorMessage("Bad") with the OK button.
     */
    fun create(params: Params) =
        when (params.httpStatus) {
            // no connection
            0 -> createForNoConnection()
            // too many requests
            429 -> createForTooManyRequests(params)
            // 403 and 429 both get the go-to-website label. AuthenticationErrorDialogFactory
            // attaches its web redirect listener only for these two codes.
            HttpURLConnection.HTTP_FORBIDDEN -> createForForbidden(params)
            else -> createForGenericError(params)
        }

    private fun createForForbidden(params: Params): AuthenticationErrorDialogDisplayConfiguration {
        // A non-empty server message wins. A missing error, or a missing or empty message, falls
        // back to the text for the authentication type, so a LOGIN 403 with an empty message shows
        // the login error resource.
        val errorMessage =
            if (params.apiError?.message?.isNotEmpty() == true) TextErrorMessage(params.apiError.message)
            else errorStringForAuthenticationTypeFactory.createForAuthenticationType(params.authenticationType)

        return AuthenticationErrorDialogDisplayConfiguration(
            errorMessage = errorMessage,
            positiveButtonStringRes = ButtonType.goToWebsiteButton
        )
    }

    private fun createForGenericError(params: Params): AuthenticationErrorDialogDisplayConfiguration {
        val errorMessage = createErrorMessage(params.apiError)
        return AuthenticationErrorDialogDisplayConfiguration(
            errorMessage = errorMessage,
            positiveButtonStringRes = ButtonType.okButton
        )
    }

    /**
     * No error object gives the generic resource, and an empty message gives the empty-message
     * resource. Otherwise the server text is shown as it is.
     */
    private fun createErrorMessage(apiError: ApiError?): ErrorMessage =
        if (apiError == null)
            ResourceErrorMessage(ButtonType.genericErrorMessage)
        else if (apiError.message.isEmpty())
            ResourceErrorMessage(ButtonType.emptyErrorMessage)
        else
            TextErrorMessage(apiError.message)


    /**
     * Ignores the params entirely. The message is translated at call time and passed as text, not
     * as a resource id.
     */
    private fun createForNoConnection(): AuthenticationErrorDialogDisplayConfiguration {
        return AuthenticationErrorDialogDisplayConfiguration(
            errorMessage = TextErrorMessage(translator.getTranslation(Dimens.noConnectionErrorMessage)),
            positiveButtonStringRes = ButtonType.okButton
        )
    }

    /**
     * Unlike the 403 case, any server message is ignored here; the message depends only on the
     * authentication type.
     */
    private fun createForTooManyRequests(params: Params): AuthenticationErrorDialogDisplayConfiguration {
        return AuthenticationErrorDialogDisplayConfiguration(
            errorMessage = errorStringForAuthenticationTypeFactory.createForAuthenticationType(params.authenticationType),
            positiveButtonStringRes = ButtonType.goToWebsiteButton
        )
    }

    data class Params(
        val httpStatus: Int,
        val authenticationType: AuthenticationType,
        val apiError: ApiError?
    )

}
