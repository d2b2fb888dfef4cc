/*
 * Holds the navigation arguments of the paywall entry point and rebuilds them from a Bundle.
 * fromBundle reads each key in turn. It throws IllegalArgumentException when a required key is
 * absent or, for the two object arguments, holds null. pushTrackingData is optional and becomes
 * null when missing. Before each object read, a check throws UnsupportedOperationException if the
 * declared type is neither Parcelable nor Serializable.
 */
package paywall.intent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import java.io.Serializable

data class PaywallEntryPointFragmentArgs(
    val paywallTarget: PaywallProductTarget,
    val origin: PaywallOrigin,
    val openFallbackPaywall: Boolean,
    val pushTrackingData: PushNotificationTrackingData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaywallEntryPointFragmentArgs {
            // Set before any read so that Parcelable values whose classes come from this module's
            // loader can be unmarshalled; reading them with another loader can fail.
            bundle.classLoader = PaywallEntryPointFragmentArgs::class.java.classLoader
            val paywallTarget: PaywallProductTarget?
            if (bundle.containsKey("paywallTarget")) {
                // The check depends only on the declared class, not on the stored value. Java
                // enums are Serializable, so any enum type passes.
                if (!Parcelable::class.java.isAssignableFrom(PaywallProductTarget::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PaywallProductTarget::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PaywallProductTarget::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key present with a null value gets past the cast and is rejected below. A
                // value of another type throws ClassCastException here.
                paywallTarget = bundle.get("paywallTarget") as PaywallProductTarget?
                if (paywallTarget == null) {
                    throw IllegalArgumentException("Argument \"paywallTarget\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paywallTarget\" is missing and does not have an android:defaultValue")
            }
            val origin: PaywallOrigin?
            if (bundle.containsKey("origin")) {
                if (!Parcelable::class.java.isAssignableFrom(PaywallOrigin::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PaywallOrigin::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PaywallOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                origin = bundle.get("origin") as PaywallOrigin?
                if (origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            val openFallbackPaywall: Boolean
            // getBoolean returns false for a missing key, so only this containsKey test makes the
            // argument required. A present key holding a non-boolean also reads as false.
            if (bundle.containsKey("openFallbackPaywall")) {
                openFallbackPaywall = bundle.getBoolean("openFallbackPaywall")
            } else {
                throw IllegalArgumentException("Required argument \"openFallbackPaywall\" is missing and does not have an android:defaultValue")
            }
            val pushTrackingData: PushNotificationTrackingData?
            if (bundle.containsKey("pushTrackingData")) {
                if (!Parcelable::class.java.isAssignableFrom(PushNotificationTrackingData::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PushNotificationTrackingData::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PushNotificationTrackingData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Unlike the other object arguments, a stored null is accepted here.
                pushTrackingData = bundle.get("pushTrackingData") as PushNotificationTrackingData?
            } else {
                pushTrackingData = null
            }
            return PaywallEntryPointFragmentArgs(paywallTarget, origin, openFallbackPaywall, pushTrackingData)
        }
    }
}
