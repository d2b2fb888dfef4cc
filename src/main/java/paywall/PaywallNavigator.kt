/*
 * navigate launches a coroutine in the fragment's lifecycle scope, takes the target out of the
 * destination and asks the builder for an intent with an unknown origin. The activity is started
 * only when an intent comes back.
 */
package paywall

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import de.bravivan.core.android.model.PaywallOrigin
import kotlinx.coroutines.launch

/**
 * Opens the paywall for a destination from a fragment: the paywall funnel builds the intent, which
 * starts its own activity (the container and fragment manager the callers name are not needed for that).
 */
class PaywallNavigator(
    private val fragment: Fragment,
    private val paywallBuilder: PaywallBuilder,
) {
    fun navigate(destination: PaywallDestination, @IdRes containerId: Int, fragmentManager: FragmentManager) {
        // The coroutine is cancelled with the fragment's lifecycle, so a build that finishes after
        // the fragment is destroyed starts nothing.
        fragment.lifecycleScope.launch {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the coroutine runs.
            val activity = fragment.requireActivity()
            val target = when (destination) {
                is PaywallDestination.Product -> destination.target
            }
            paywallBuilder.build(activity, PaywallOrigin.Unknown, target)?.let(activity::startActivity)
        }
    }
}
