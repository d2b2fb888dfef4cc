package app.consents3

import D2.u_2
import questionnaire.SurveyDependencies
import questionnaire.navigation.NavActionProvider

/**
 * Exposes the shared survey navigation action, so the consents flow navigates through the same
 * action as the survey.
 */
class ConsentsNavGraphProvider : NavActionProvider {
    override val navAction: u_2
        get() = SurveyDependencies.navAction
}
