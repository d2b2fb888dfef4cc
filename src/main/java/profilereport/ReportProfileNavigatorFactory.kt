/*
 * Creates a report-profile navigator tied to the given NavController and returns it as a listener
 * for tracking path callbacks.
 */
package profilereport

import androidx.navigation.NavController
import app.report.ReportGraphProvider
import app.tracking.listener.TrackingPathListener

class ReportProfileNavigatorFactory: ReportGraphProvider {
    override fun provideAction(navController: NavController): TrackingPathListener {
        return ReportProfileNavigator(navController)
    }
}
