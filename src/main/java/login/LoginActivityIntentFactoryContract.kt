/*
 * Lets the login guard check against the login activity's class and build the intent that opens it
 * at either start point.
 */
package login

import android.content.Context
import android.content.Intent

/**
 * The login screen as the login guard opens it: its activity class and the intent that starts it,
 * at the questionnaire or at the start screen.
 */
interface LoginActivityIntentFactoryContract {
    val activityClass: Class<*>

    fun createLoginIntent(context: Context, toQuestionnaire: Boolean): Intent
}
