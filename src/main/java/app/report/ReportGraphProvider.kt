package app.report

import D2.o_2
import app.tracking.listener.TrackingPathListener

interface ReportGraphProvider {
    /**
     * Takes the navigation controller and returns a listener for tracking paths.
     */
    fun provideAction(navController: o_2): TrackingPathListener
}
