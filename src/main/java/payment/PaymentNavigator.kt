/*
 * Both entry points end in openPaywall, which asks the builder for an intent inside the activity's
 * lifecycle scope and starts it only if one comes back. showRightUpsell always uses the partner
 * profile header as the origin.
 */
package payment

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.core.android.model.PaywallOrigin
import kotlinx.coroutines.launch
import paywall.PaywallBuilder

/** Opens the paywall for a right the member lacks, from the paywall builder's intent. */
class PaymentNavigator(private val paywallBuilder: PaywallBuilder) {
    fun showRightUpsell(activity: FragmentActivity, right: CommunicationRight, fragmentManager: FragmentManager) =
        openPaywall(activity, right, fragmentManager, PaywallOrigin.PartnerProfileHeader)

    fun openPaywall(activity: FragmentActivity, right: CommunicationRight, fragmentManager: FragmentManager, origin: PaywallOrigin) {
        // The coroutine is cancelled if the activity is destroyed before build returns, and
        // nothing is started then. A null intent also means nothing opens.
        activity.lifecycleScope.launch { paywallBuilder.build(activity, origin)?.let { activity.startActivity(it) } }
    }
}
