/*
 * Opens the report graph for a user whenever a tracking path is reported. It wraps the user id and
 * path into report params and navigates with the NavController it holds.
 */
package profilereport

import androidx.navigation.NavController
import app.report.ReportGraphActions
import app.tracking.listener.TrackingPathListener
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.profilereport.view.model.ReportProfileParams
import navigation.navigateTo

class ReportProfileNavigator(private val navController: NavController) : TrackingPathListener {
    override fun onTrack(userId: String, path: TrackingPath) {
        navController.navigateTo(ReportGraphActions.create(ReportProfileParams(userId, path)))
    }
}
