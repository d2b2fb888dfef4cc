/*
 * Builds the NavDirections used to leave the paywall funnel. Each private action class pairs a
 * NavigationConstants request code with an arguments Bundle, and because the outer constructor and
 * the action classes are private, the companion's factory methods are the only way to get them.
 * Each action builds a fresh Bundle on every read of arguments, picking putParcelable or
 * putSerializable by checking at runtime which interface the argument's declared type implements.
 * createNavigation hands all decisions to NavigationActionFactory, and createFallback carries no
 * arguments.
 */
package de.bravivan.paywall.funnel.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import navigation.NavigationActionFactory
import navigation.NavigationConstants
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.payment.contract.domain.model.PaywallOffer
import java.io.Serializable

class PaywallFunnelActions private constructor() {
    /**
     * Carries the hybrid target plus the origin and partnerChiffre strings; either string may be
     * null and is then stored as a null value under its key.
     */
    private data class ActionHybrid(val paywallTarget: PaywallProductTarget, val origin: String?, val partnerChiffre: String?) : NavDirections {

        override val actionId: Int = NavigationConstants.REQUEST_CODE_HYBRID

        /**
         * Recomputed on each access, so every read returns a new Bundle; the key strings used here
         * are what the receiving side has to read.
         */
        override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                result.putString("origin", this.origin)
                result.putString("partnerChiffre", this.partnerChiffre)
                // The check is on the declared class, so every instance takes the same branch;
                // Parcelable wins if both match, and an enum type passes the Serializable branch
                // because every enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                    result.putParcelable("paywallTarget", this.paywallTarget as Any? as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                    result.putSerializable("paywallTarget", this.paywallTarget as Serializable)
                } else {
                    // Thrown when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(PaywallProductTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The PREMIUM default is never relied on inside this class, since createIap always passes a
     * target.
     */
    private data class ActionIap(val paywallTarget: PaywallProductTarget = PaywallProductTarget.PREMIUM) : NavDirections {

        override val actionId: Int = NavigationConstants.REQUEST_CODE_IAP

        override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // Same type check as ActionHybrid; if neither interface matches, the Bundle is
                // returned without a paywallTarget entry instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                    result.putParcelable("paywallTarget", this.paywallTarget as Any? as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                    result.putSerializable("paywallTarget", this.paywallTarget as Serializable)
                }
                return result
            }
    }

    /**
     * data may be null; the nullable casts to Parcelable? and Serializable? let a null offer be
     * written as a null value under the data key.
     */
    private data class ActionShowroom(val data: PaywallOffer.ShowRoom? = null) : NavDirections {

        override val actionId: Int = NavigationConstants.REQUEST_CODE_SHOWROOM

        override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaywallOffer.ShowRoom::class.java)) {
                    result.putParcelable("data", this.data as Any? as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaywallOffer.ShowRoom::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun createNavigation(
            paywallTarget: PaywallProductTarget,
            origin: PaywallOrigin,
            openFallback: Boolean,
            data: PushNotificationTrackingData?
        ): NavDirections {
            // Which direction comes back is decided entirely by NavigationActionFactory.
            return NavigationActionFactory.createNavigation(paywallTarget, origin, openFallback, data)
        }

        fun createFallback(): NavDirections {
            // ActionOnlyNavDirections gives this action an empty arguments Bundle.
            return ActionOnlyNavDirections(NavigationConstants.REQUEST_CODE_FALLBACK)
        }

        fun createHybrid(paywallTarget: PaywallProductTarget, origin: String?, partnerChiffre: String?): NavDirections {
            return ActionHybrid(paywallTarget, origin, partnerChiffre)
        }

        fun createIap(paywallTarget: PaywallProductTarget): NavDirections {
            return ActionIap(paywallTarget)
        }

        fun createShowroom(data: PaywallOffer.ShowRoom?): NavDirections {
            return ActionShowroom(data)
        }
    }
}
