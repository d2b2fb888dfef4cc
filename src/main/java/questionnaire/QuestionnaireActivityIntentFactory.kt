/*
 * Declares how the Intent that opens the questionnaire is built from a context.
 */
package questionnaire

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens the personality questionnaire.
 */
interface QuestionnaireActivityIntentFactory {
    fun createIntent(context: Context): Intent
}
