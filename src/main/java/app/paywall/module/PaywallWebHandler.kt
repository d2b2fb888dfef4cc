/*
 * Base type for handlers that attach to a HybridPaywallFragment. Each handler comes from the
 * nested Factory and is built from an activity, a fragment host and a WebView.
 */
package app.paywall.module

import android.app.Activity
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import de.bravivan.paywall.hybrid.view.HybridPaywallFragment

abstract class PaywallWebHandler {
    abstract fun attachTo(fragment: HybridPaywallFragment)

    interface Factory {
        // FragmentActivity is an Activity subtype, so one object can serve as both the activity
        // and the fragmentHost.
        fun create(
            activity: Activity,
            fragmentHost: FragmentActivity,
            webView: WebView
        ): PaywallWebHandler
    }
}
