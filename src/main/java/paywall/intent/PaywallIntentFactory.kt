/*
 * Lets callers obtain a paywall intent; by default it targets premium on the regular, non-fallback
 * paywall.
 */
package paywall.intent

import android.content.Context
import android.content.Intent
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin

interface PaywallIntentFactory {
    fun createIntent(
        context: Context,
        paywallOrigin: PaywallOrigin,
        target: PaywallProductTarget = PaywallProductTarget.PREMIUM,
        openFallbackPaywall: Boolean = false
    ): Intent
}
