/*
 * Turns entry-flow navigation events into actions. A toast event shows a long toast from a string
 * resource. The two graph events re-inflate the entry graph with either the consents graph or the
 * default graph as its start destination. Both graph routes go through navigateToGraph, so the
 * entry graph id always comes from the provider, and only the consents route passes arguments.
 */
package app.syvalio.navigation

import androidx.navigation.NavController
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import app.consents.args.ConsentArgsFactory
import app.consents.args.ConsentsGraphIdProvider
import app.navigation.graphs.NavigationGraphIds
import app.toast.ToastFactory
import de.bravivan.contract.consents.view.model.ConsentsSource

class EvreTraEntryNavigator(
    private val navController: NavController,
    private val context: Context,
    private val toastFactory: ToastFactory,
    private val consentsArgsFactory: ConsentArgsFactory,
    private val consentsGraphIdProvider: ConsentsGraphIdProvider,
    private val syvaLioEntryGraphProvider: SyvaLioEntryGraphProvider
) {
    private fun navigateToConsents() {
        // The arguments mark the consents flow as opened from the login featured profiles source.
        val args = consentsArgsFactory.buildArgs(
            ConsentsSource.LOGIN_FEATURED_PROFILES
        )
        navigateToGraph(consentsGraphIdProvider.getGraphId(), args)
    }

    private fun navigateToDefaultGraph() {
        // No arguments are passed, so the default graph starts with a null bundle.
        navigateToGraph(NavigationGraphIds.DEFAULT_GRAPH)
    }

    // Inflates the entry graph, makes the given graph its start destination and sets it on the controller.
    private fun navigateToGraph(graphId: Int, args: Bundle? = null) {
        val syvaLioEntryGraph = syvaLioEntryGraphProvider.getGraphId()

        val graph = navController
            .navInflater
            .inflate(syvaLioEntryGraph)
            .apply { setStartDestination(graphId) }

        // setGraph replaces the controller's current graph, and args, possibly null, go to the new
        // start destination.
        navController.setGraph(graph, args)
    }

    private fun showToast(messageResId: Int) {
        toastFactory.makeToastFromResource(context, messageResId, Toast.LENGTH_LONG).show()
    }

    fun handleNavigationEvent(navigationEvent: EvreTraEntryNavigationEvent) {
        when (navigationEvent) {
            is EvreTraEntryNavigationEvent.ShowToast -> showToast(navigationEvent.messageResId)
            EvreTraEntryNavigationEvent.NavigateToConsents -> navigateToConsents()
            EvreTraEntryNavigationEvent.NavigateToDefaultGraph -> navigateToDefaultGraph()
        }
    }
}
