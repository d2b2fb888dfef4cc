/*
 * Holds the navigation arguments of the hybrid paywall screen and rebuilds them from a Bundle,
 * where paywallTarget is required and origin and partnerChiffre are optional strings.
 */
package paywall.hybrid.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.contract.paywall.model.PaywallProductTarget
import java.io.Serializable

data class HybridPaywallFragmentArgs(
    val paywallTarget: PaywallProductTarget,
    val origin: String?,
    val partnerChiffre: String?
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HybridPaywallFragmentArgs {
            // Set before reading so that the PaywallProductTarget value can be unparceled from the
            // bundle.
            bundle.classLoader = HybridPaywallFragmentArgs::class.java.classLoader
            // A missing key yields null rather than an error.
            val origin = if (bundle.containsKey("origin")) bundle.getString("origin") else null
            val partnerChiffre = if (bundle.containsKey("partnerChiffre")) bundle.getString("partnerChiffre") else null
            val paywallTarget =
                if (bundle.containsKey("paywallTarget")) {
                    // Only Parcelable or Serializable types can be read from the bundle here; for
                    // any other type UnsupportedOperationException is thrown.
                    if ((Parcelable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) || (Serializable::class.java.isAssignableFrom(PaywallProductTarget::class.java))) {
                        // A key that is present but holds null throws IllegalArgumentException, as
                        // does a missing key below.
                        bundle.get("paywallTarget") as PaywallProductTarget? ?: throw IllegalArgumentException("Argument \"paywallTarget\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(PaywallProductTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"paywallTarget\" is missing and does not have an android:defaultValue")
                }
            return HybridPaywallFragmentArgs(paywallTarget, origin, partnerChiffre)
        }
    }
}
