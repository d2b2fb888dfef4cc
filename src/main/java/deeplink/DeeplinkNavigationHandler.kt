/*
 * Carries out deeplink navigation events on a given Activity. These events can show a toast,
 * relaunch through the splash launcher, finish the activity or open a destination. Graph
 * destinations are turned into a pending intent whose arguments come from the destination's
 * key/value pairs. Any other destination is handed to the first injected DeeplinkHandler that
 * reports it can handle it. The handler holds no state of its own, so each handleEvent call stands
 * alone.
 */
package deeplink

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.IdRes
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import extensions.putValue
import bundle.BundleProvider
import app.toast.ToastFactory
import deeplinkhandler.DeeplinkHandler

class DeeplinkNavigationHandler(
    private val context: Context,
    private val splashActivityLauncher: SplashActivityLauncher,
    private val toastFactory: ToastFactory,
    private val deeplinkPendingIntentFactory: DeeplinkPendingIntentFactory,
    private val bundleProvider: BundleProvider,
    private val subNavigators: Set<@JvmSuppressWildcards DeeplinkHandler>
) {
    /**
     * Closed set of actions, so the when in handleEvent must cover every subtype, and adding one
     * forces a new branch there.
     */
    sealed class NavigationEvent {
        data class ShowToast(val message: String) : NavigationEvent()
        data class LaunchAppWithFlags(val intentFlags: Int) : NavigationEvent()
        data object Finish : NavigationEvent()
        data class NavigateToDestination(val destination: DeeplinkDestination) : NavigationEvent()
    }

    fun handleEvent(event: NavigationEvent, activity: Activity) {
        when (event) {
            is NavigationEvent.ShowToast -> showToast(event.message)
            is NavigationEvent.LaunchAppWithFlags -> handleLaunchWithFlags(event, activity)
            is NavigationEvent.Finish -> activity.finish()
            is NavigationEvent.NavigateToDestination -> navigateToDestination(event.destination, activity)
        }
    }

    /**
     * Builds the pending intent and sends it at once rather than handing it to the system for
     * later.
     */
    private fun sendPendingIntent(
        activity: Activity,
        @IdRes deepLinkDestinationId: Int,
        args: Bundle
    ) {
        deeplinkPendingIntentFactory.createPendingIntent(
            activity = activity,
            deepLinkDestinationId = deepLinkDestinationId,
            args = args
        ).send()
    }

    private fun handleLaunchWithFlags(event: NavigationEvent.LaunchAppWithFlags, activity: Activity) {
        splashActivityLauncher.launch(activity, event.intentFlags)
    }

    /**
     * Only GraphDestination is built here. Every other destination type is resolved by the
     * injected sub-navigators.
     */
    private fun navigateToDestination(deeplinkDestination: DeeplinkDestination, activity: Activity) {
        when (deeplinkDestination) {
            is DeeplinkDestination.GraphDestination -> navigateToGraphDestination(deeplinkDestination, activity)
            else -> navigateToSubNavigator(deeplinkDestination, activity)
        }
    }

    private fun navigateToSubNavigator(deeplinkDestination: DeeplinkDestination, activity: Activity) {
        // If no handler accepts the destination, nothing happens. If several accept it, only the
        // first in the set's iteration order navigates.
        subNavigators.firstOrNull { it.canHandle(deeplinkDestination) }?.navigate(deeplinkDestination, activity)
    }

    private fun navigateToGraphDestination(deeplinkDestination: DeeplinkDestination.GraphDestination, activity: Activity) {
        // The bundle is sized to the argument count, and each argument goes through putValue, so a
        // destination with no args sends an empty bundle.
        val bundle = bundleProvider.createBundle(deeplinkDestination.args.size).also { args ->
            deeplinkDestination.args.forEach { arg ->
                args.putValue(arg.key, arg.value)
            }
        }

        sendPendingIntent(
            activity = activity,
            deepLinkDestinationId = deeplinkDestination.id,
            args = bundle
        )
    }

    private fun showToast(message: String) {
        // Uses the injected context rather than the activity, so the toast does not depend on the
        // activity that received the event.
        toastFactory.makeToast(context, message, Toast.LENGTH_LONG).show()
    }
}
