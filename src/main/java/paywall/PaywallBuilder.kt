/*
 * Building suspends, so callers must run it in a coroutine. target defaults to null, so callers
 * that know only the origin can leave it out.
 */
package paywall

import android.app.Activity
import android.content.Intent
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin

/**
 * Builds the intent that opens the paywall for an origin; null when no paywall should open.
 */
interface PaywallBuilder {
    suspend fun build(
        activity: Activity,
        origin: PaywallOrigin,
        target: PaywallProductTarget? = null,
    ): Intent?
}
