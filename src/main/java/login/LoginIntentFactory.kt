/*
 * Builds the intents that open login and registration at its start or at the questionnaire.
 */
package login

import android.content.Context
import android.content.Intent

/**
 * Intents that open the login and registration screen at a given step.
 */
interface LoginIntentFactory {
    fun createStartIntent(context: Context): Intent
    fun createQuestionnaireIntent(context: Context): Intent
}
