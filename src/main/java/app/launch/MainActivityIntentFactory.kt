/*
 * Builds intents for the main screen, one normal and one for restarting.
 */
package app.launch

import android.content.Context
import android.content.Intent

interface MainActivityIntentFactory {
    fun create(context: Context): Intent
    fun createRestarting(context: Context): Intent
}
