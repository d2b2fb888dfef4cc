package communication.rights.strategies

import androidx.navigation.NavController
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import paywall.PaywallBuilder

/**
 * Opens the premium paywall for the configured origin.
 */
public class PremiumReasonHandlingStrategy(
    private val paywallBuilder: PaywallBuilder,
    private val paywallOrigin: PaywallOrigin
) : CommunicationRightReasonHandlingStrategy {
    public override suspend fun handle(
        context: Context, // Unused here, included for uniform call
        fragmentHost: FragmentManager, // Unused here, included for uniform call
        navController: NavController, // Unused here, included for uniform call
        path: TrackingPath, // Unused here, included for uniform call
        activity: Activity // Used to launch the paywall
    ) {
        // The builder may return null; in that case nothing is launched and the method returns
        // silently.
        val paywallIntent = this.paywallBuilder.build(activity, this.paywallOrigin, PaywallProductTarget.PREMIUM)
        if (paywallIntent != null) activity.startActivity(paywallIntent)
    }
}
