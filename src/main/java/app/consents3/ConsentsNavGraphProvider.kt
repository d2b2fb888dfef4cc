/*
 * Supplies the questionnaire module's nav action, read afresh from SurveyDependencies on every
 * access.
 */
package app.consents3

import androidx.navigation.NavDirections
import questionnaire.SurveyDependencies
import questionnaire.navigation.NavActionProvider

class ConsentsNavGraphProvider : NavActionProvider {
    override val navAction: NavDirections
        get() = SurveyDependencies.navAction
}
