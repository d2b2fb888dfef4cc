/*
 * Creates a feedback e-mail intent from string resources.
 */
package feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.R

/**
 * Builds the intent that opens an e-mail app with a feedback mail to the support address.
 */
class QuestionnaireNavigator(private val context: Context) {
    /**
     * ACTION_SENDTO with a bare mailto: URI lets only e-mail apps handle the intent, and
     * EXTRA_EMAIL takes an array, hence the one-element array.
     */
    operator fun invoke(): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.app_rating_feedback_email_address)))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_rating_feedback_email_subject))
        }
}
