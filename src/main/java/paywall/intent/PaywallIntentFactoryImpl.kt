/*
 * Builds the intent that starts PaywallActivity, taking the base Intent from the inherited
 * intentProvider and attaching the origin, target and fallback flag as extras.
 */
package paywall.intent

import android.content.Context
import android.content.Intent
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.paywall.funnel.view.PaywallActivity
import intent.BaseIntentFactory
import intent.IntentProvider
import intent.IntentUtils

class PaywallIntentFactoryImpl(
    intentProvider: IntentProvider,
    intentUtils: IntentUtils
) : BaseIntentFactory(intentProvider, intentUtils), PaywallIntentFactory {
    override fun createIntent(
        context: Context,
        paywallOrigin: PaywallOrigin,
        target: PaywallProductTarget,
        openFallbackPaywall: Boolean
    ): Intent {
        return intentProvider.createIntent(context, PaywallActivity::class.java).apply {
            putExtra(ORIGIN_EXTRAS_KEY, paywallOrigin)
            putExtra(PAYWALL_TARGET_KEY, target)
            putExtra(OPEN_FALLBACK_PAYWALL_KEY, openFallbackPaywall)
        }
    }

    /**
     * Whatever reads these extras must use the same key strings; renaming one here without the
     * reader breaks the hand-off.
     */
    companion object {
        private const val PAYWALL_TARGET_KEY = "paywall_target"
        private const val OPEN_FALLBACK_PAYWALL_KEY = "open_fallback_PAYWALL"
        private const val ORIGIN_EXTRAS_KEY = "origin"
    }
}
