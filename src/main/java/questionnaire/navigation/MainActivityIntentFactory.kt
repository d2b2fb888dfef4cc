/*
 * Creates the Intent used to open the main activity from a Context.
 */
package questionnaire.navigation

import android.content.Context
import android.content.Intent

interface MainActivityIntentFactory {
    fun createIntent(context: Context): Intent
}
