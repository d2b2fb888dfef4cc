/*
 * Every public method funnels into one long toast; they differ only in how the text is chosen.
 */
package errors

import android.content.Context
import android.widget.Toast
import de.bravivan.network.common.models.ApiError

/** Shows an error to the user as a toast: the server's message, a given text or a fallback text. */
class ErrorHandler {
    fun showApiError(context: Context, error: ApiError) = show(context, error.message)

    /**
     * The server message is used only when useErrorMessage is true and the message is non-null;
     * otherwise the fallback resource is resolved.
     */
    fun showFallbackError(context: Context, error: ApiError?, useErrorMessage: Boolean, fallbackResId: Int) =
        show(context, error?.message.takeIf { useErrorMessage } ?: context.getString(fallbackResId))

    fun showError(context: Context, throwable: Throwable?, message: String) = show(context, message)

    private fun show(context: Context, message: String?) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
