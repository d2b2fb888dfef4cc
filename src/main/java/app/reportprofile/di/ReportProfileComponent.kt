/*
 * Declares injection entry points for the report-profile activity and its two fragments, one
 * method for each target type. Unlike the reason-selection component, it is built by a Factory
 * that takes no arguments.
 */
package app.reportprofile.di

import de.bravivan.profilereport.view.ReportProfileActivity
import de.bravivan.profilereport.view.dsa.ReportProfileFragment
import de.bravivan.profilereport.view.dsa.reasonselection.ReasonSelectionFragment

abstract class ReportProfileComponent {

    abstract fun inject(activity: ReportProfileActivity)
    abstract fun injectReportProfileFragment(fragment: ReportProfileFragment)
    abstract fun injectReasonSelectionFragment(fragment: ReasonSelectionFragment)

    interface Factory {
        fun create(): ReportProfileComponent
    }
}
