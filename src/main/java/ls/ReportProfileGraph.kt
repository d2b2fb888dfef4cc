/*
 * Builds the report-profile component over the Application: the activity gets fresh instances,
 * while both report fragments are passed on to the application's injector. The nested Factory
 * creates the component from the Application alone. The private navigator chooses, per navigation
 * event, between popping the report graph's back stack and finishing the activity.
 */
package ls

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.reportprofile.di.ReportProfileComponent
import de.bravivan.profilereport.view.ReportProfileActivity
import de.bravivan.profilereport.view.dsa.ReportProfileFragment
import de.bravivan.profilereport.view.dsa.reasonselection.ReasonSelectionFragment
import injection.InjectorProvider
import navigation.NavigationEvent
import navigation.Navigator
import reportgraph.R
import viewmodel.ViewModelFactory

/**
 * The report activity's component: the activity gets its view model factory and navigator, the
 * report graph's fragments are filled by the application's injector as in the main graph.
 */
class ReportProfileGraph(private val application: Application) : ReportProfileComponent() {

    /**
     * A new ViewModelFactory is assigned on every call; the navigator is one stateless object
     * shared by every activity.
     */
    override fun inject(activity: ReportProfileActivity) {
        activity.viewModelFactory = ViewModelFactory()
        activity.navigator = ReportProfileActivityNavigator
    }

    /**
     * Casts the Application to InjectorProvider; an application that does not implement it throws
     * ClassCastException here.
     */
    override fun injectReportProfileFragment(fragment: ReportProfileFragment) =
        (application as InjectorProvider).injector().inject(fragment)

    override fun injectReasonSelectionFragment(fragment: ReasonSelectionFragment) =
        (application as InjectorProvider).injector().inject(fragment)

    class Factory(private val application: Application) : ReportProfileComponent.Factory {
        override fun create(): ReportProfileComponent = ReportProfileGraph(application)
    }

    /**
     * Exit steps back inside the report graph and closes the activity from its first step; Close
     * closes it.
     */
    private object ReportProfileActivityNavigator : Navigator {
        override fun navigate(host: FragmentActivity, event: NavigationEvent) {
            // A missing fragment, or one that is not a NavHostFragment, gives null, and then every
            // event finishes the activity.
            val graph = host.supportFragmentManager.findFragmentById(R.id.report_profile_container) as? NavHostFragment
            // Only Exit tries to step back: the pop must succeed and leave a destination. Popping
            // the first step leaves currentDestination null, so control falls through to finish.
            if (event == NavigationEvent.Exit && graph?.navController?.popBackStack() == true &&
                graph.navController.currentDestination != null
            ) return
            // Reached for Close, for any other event, and for Exit from the first step.
            host.finish()
        }
    }
}
