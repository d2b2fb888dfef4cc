/*
 * Starts the questionnaire activity; the injected factory builds the Intent from the given
 * activity.
 */
package questionnaire

import android.app.Activity

/** Opens the questionnaire from a menu. */
class QuestionnaireMenuNavigator(private val questionnaireActivityIntentFactory: QuestionnaireActivityIntentFactory) {
    fun openQuestionnaireMenu(activity: Activity) {
        activity.startActivity(questionnaireActivityIntentFactory.createIntent(activity))
    }
}
