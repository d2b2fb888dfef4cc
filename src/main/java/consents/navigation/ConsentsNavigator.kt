/*
 * Reacts to consents navigation events by swapping the consents screen into the activity's
 * fragment container, using arguments built for the login source.
 */
package consents.navigation

import androidx.fragment.app.FragmentManager
import app.consents.args.ConsentArgsFactory
import consents.ui.ConsentsViewIds
import de.bravivan.contract.consents.view.model.ConsentsSource
import de.bravivan.impl.consents.view.ConsentsFragment
import de.bravivan.impl.consents.view.activity.model.ConsentsActivityNavigationEvent

class ConsentsNavigator(
    private val fragmentManger: FragmentManager,
    private val consentsArgsFactory: ConsentArgsFactory
) : ConsentsNavigationListener {
    override fun onNavigationEvent(navEvent: ConsentsActivityNavigationEvent) {
        when (navEvent) {
            ConsentsActivityNavigationEvent.NavigateToConsents -> showConsents()
        }
    }

    private fun showConsents() {
        val consentsFragmentArgs = consentsArgsFactory.buildArgs(ConsentsSource.LOGIN)
        // replace removes any fragment already in the container, and commit schedules the
        // transaction rather than running it immediately; the fragment is created from its class
        // with the given arguments.
        fragmentManger.beginTransaction().apply {
            replace(ConsentsViewIds.fragmentContainer, ConsentsFragment::class.java, consentsFragmentArgs)
            commit()
        }
    }
}
