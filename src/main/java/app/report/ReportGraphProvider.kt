/*
 * Contract that builds a TrackingPathListener from a given NavController.
 */
package app.report

import androidx.navigation.NavController
import app.tracking.listener.TrackingPathListener

interface ReportGraphProvider {
    fun provideAction(navController: NavController): TrackingPathListener
}
