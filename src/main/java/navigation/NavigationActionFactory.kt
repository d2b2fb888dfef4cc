/*
 * Wraps the four paywall arguments in a one-off NavDirections object aimed at the entry point.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import res.R

/**
 * The direction to the paywall entry point, with the arguments its nav args read.
 */
object NavigationActionFactory {
    fun createNavigation(
        paywallTarget: PaywallProductTarget,
        origin: PaywallOrigin,
        openFallback: Boolean,
        data: PushNotificationTrackingData?
    ): NavDirections = object : NavDirections {
        // This is a destination id rather than an action id; NavController.navigate accepts either
        // as the target.
        override val actionId: Int = R.id.paywallEntryPointFragment
        // The keys have to match the argument names the entry point reads. A null tracking data is
        // stored as null under its key.
        override val arguments: Bundle = Bundle().apply {
            putSerializable("paywallTarget", paywallTarget)
            putParcelable("origin", origin)
            putBoolean("openFallbackPaywall", openFallback)
            putParcelable("pushTrackingData", data)
        }
    }
}
