/*
 * Builds intents for the login and registration screen. Both entry points share create, differing
 * only in the start navigation value put under the START_NAVIGATION_EXTRA key.
 */
package app.launch

import android.content.Context
import android.content.Intent
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import login.LoginActivityIntentFactoryContract
import login.LoginIntentFactory

/**
 * Opens the login and registration screen at its start or at the questionnaire, through the extra
 * that screen reads.
 */
class LoginActivityIntentFactory : LoginIntentFactory, LoginActivityIntentFactoryContract {

    /**
     * Exposes the class directly, while create addresses the same screen by its fully qualified
     * name string.
     */
    override val activityClass: Class<*> = LoginAndRegistrationActivity::class.java

    /**
     * true leads to the questionnaire value, false to the start value.
     */
    override fun createLoginIntent(context: Context, toQuestionnaire: Boolean): Intent =
        if (toQuestionnaire) createQuestionnaireIntent(context) else createStartIntent(context)

    override fun createStartIntent(context: Context): Intent = create(context, "NAVIGATE_TO_START")

    override fun createQuestionnaireIntent(context: Context): Intent = create(context, "NAVIGATE_TO_QUESTIONNAIRE")

    private fun create(context: Context, startNavigation: String): Intent =
        Intent().setClassName(context, "de.bravivan.messenger.app.login.LoginAndRegistrationActivity")
            .putExtra("START_NAVIGATION_EXTRA", startNavigation)
}
