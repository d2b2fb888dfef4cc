/*
 * Gives the navigation directions for the toolbar action whose id is the second-fragment menu id.
 */
package questionnaire

import app.core.resources.ActionIdNavDirections
import app.core.resources.NavDirections
import toolbar.ToolbarMenuIds

class SurveyDependencies {
    companion object {
        fun createSurveyProvider(): NavDirections {
            return ActionIdNavDirections(ToolbarMenuIds.SECOND_FRAGMENT)
        }
    }
}
