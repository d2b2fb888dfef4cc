/*
 * Declares an abstract binder, created from a navigation controller through its nested factory,
 * that later binds to the survey entry activity.
 */
package app.survey.entry

import androidx.navigation.NavController
import de.bravivan.messenger.app.questionnaire.QuestionnaireActivity as SurveyEntryActivity

abstract class SurveyEntryBinder {

    interface SurveyEntryBinderFactory {
        fun create(
            navController: NavController
        ): SurveyEntryBinder
    }

    abstract fun bind(activity: SurveyEntryActivity)
}
