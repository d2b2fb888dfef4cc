/*
 * Builds the Android Dialog shown when login or sign-up fails. Both public entry points go through
 * createDialog. It asks the configuration factory for message and label, creates a web redirect
 * listener, and keeps that listener only for status 403 or 429. buildDialog then sets the message
 * as a resource or text title on a fresh builder, along with the label and the listener.
 */
package app.authentication

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import app.authentication.ErrorMessage.ResourceErrorMessage
import app.authentication.ErrorMessage.TextErrorMessage
import compose.dialog.DialogBuilderFactory
import compose.dialog.DialogBuilder
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.network.common.models.ApiError
import java.net.HttpURLConnection

class AuthenticationErrorDialogFactory(
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val onTooManyRequestsPositiveButtonListenerFactory: WebRedirectClickListenerFactory,
    private val authenticationErrorDialogDisplayConfigurationFactory: AuthenticationErrorDialogDisplayConfigurationFactory
) {

    /**
     * The HTTP code and the API error come straight from the login result. The type is fixed to
     * LOGIN, which selects the login messages, tracking event and entry URL.
     */
    fun createLoginErrorDialog(
        context: Context,
        loginErrorResponse: LoginResult.Error
    ): Dialog = createDialog(
        context = context,
        httpStatusCode = loginErrorResponse.httpCode,
        apiError = loginErrorResponse.error,
        authenticationType = AuthenticationType.LOGIN
    )

    /**
     * Same path as login but with SIGN_UP. So a 429 shows the sign-up message, and the button
     * opens the sign-up entry URL.
     */
    fun createSignUpErrorDialog(context: Context, httpStatusCode: Int, apiError: ApiError?): Dialog =
        createDialog(context, httpStatusCode, apiError, AuthenticationType.SIGN_UP)

    /** A dialog with the given message and one button, built on the given builder. */
    fun create(
        message: String,
        dialogBuilder: androidx.appcompat.app.AlertDialog.Builder,
        listener: DialogInterface.OnClickListener,
        @StringRes buttonRes: Int
    ): Dialog = dialogBuilder.setMessage(message).setPositiveButton(buttonRes, listener).create()

    private fun createDialog(
        context: Context,
        httpStatusCode: Int,
        apiError: ApiError?,
        authenticationType: AuthenticationType
    ): Dialog {
        // Built for every status, even when it is dropped below. It keeps only a weak reference to
        // the context.
        val listener = onTooManyRequestsPositiveButtonListenerFactory.create(authenticationType, context)
        val configuration = authenticationErrorDialogDisplayConfigurationFactory.create(
            AuthenticationErrorDialogDisplayConfigurationFactory.Params(
                httpStatus = httpStatusCode,
                authenticationType = authenticationType,
                apiError = apiError
            )
        )

        return buildDialog(
            context = context,
            listener = listener.takeIf {
                // For any other status takeIf yields null, so the button gets a null listener. For
                // example, 500 gives an OK button with no listener from here.
                httpStatusCode in listOf(
                    HttpURLConnection.HTTP_FORBIDDEN,
                    // too many requests
                    429
                )
            },
            configuration = configuration
        )
    }

    /**
     * The message goes into the title, not the body. The configured label goes on the negative
     * button, the only button set in this class.
     */
    private fun buildDialog(
        context: Context,
        listener: WebRedirectClickListener?,
        configuration: AuthenticationErrorDialogDisplayConfiguration
    ) =
        dlsAlertDialogBuilderProvider.createBuilder(context).let { dialogBuilder ->
            when (configuration.errorMessage) {
                is ResourceErrorMessage -> buildResourceDialog(
                    titleRes = configuration.errorMessage.resourceId,
                    dialogBuilder = dialogBuilder,
                    listener = listener,
                    negativeButtonRes = configuration.positiveButtonStringRes
                )
                is TextErrorMessage -> buildTextDialog(
                    title = configuration.errorMessage.text,
                    dialogBuilder = dialogBuilder,
                    listener = listener,
                    negativeButtonRes = configuration.positiveButtonStringRes
                )
            }
        }

    /**
     * Resource messages are passed as ids for the builder to resolve, while buildTextDialog passes
     * already resolved text. Title and button are set before create2 builds the dialog.
     */
    private fun buildResourceDialog(
        @StringRes titleRes: Int,
        dialogBuilder: DialogBuilder,
        listener: DialogInterface.OnClickListener?,
        @StringRes negativeButtonRes: Int
    ) = dialogBuilder.run {
        setTitleRes(titleRes)
        setNegativeButtonRes(negativeButtonRes, listener)
        create2()
    }

    private fun buildTextDialog(
        title: String,
        dialogBuilder: DialogBuilder,
        listener: DialogInterface.OnClickListener?,
        @StringRes negativeButtonRes: Int
    ): Dialog = dialogBuilder.run {
        setTitleText(title)
        setNegativeButtonRes(negativeButtonRes, listener)
        create2()
    }
}
