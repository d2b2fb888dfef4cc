/*
 * Builds the NavDirections used for navigating away from the match request fragment. The
 * companion's factory functions do this in one of three ways: they delegate to
 * RemovePartnerNavDirections, wrap a bare action ID with no arguments, or create one of two
 * private NavDirections classes. Each of those classes packs a single parameter object into a
 * Bundle. Callers only ever see NavDirections, so the private classes and their argument keys stay
 * inside this file.
 */
package app.matchrequest.incoming

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import navigation.R
import app.navigation2.RemovePartnerNavDirections
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import java.io.Serializable

/**
 * The private constructor means the class is only used through its companion functions.
 */
class IxnoTroDirections private constructor() {

    companion object {

        /**
         * @param path that is needed to identify your feature in tracking.
         * @param layerType of Layer from Domain Layer.
         */
        fun toIncompleteProfileLayer(path: TrackingPath, layerType: IncompleteProfileLayerType): NavDirections =
            RemovePartnerNavDirections.actionIncompleteProfileLayer(
                path,
                layerType
            )

        /**
         * @param keyRemovePartnerDialogParams used to configure the remove partner dialog
         */
        fun toRemovePartnerDialog(keyRemovePartnerDialogParams: RemovePartnerDialogParams): NavDirections =
            RemovePartnerNavDirections.actionRemovePartnerDialog(keyRemovePartnerDialogParams)

        fun toMatchProfileFragment(fragmentParams: MatchProfileParams): NavDirections =
            ToMatchProfileFragmentAction(
                fragmentParams
            )

        fun toMessagingBottomSheetFragment(partnerParams: MessagingSheetParams): NavDirections =
            ToMessagingBottomSheetFragmentAction(partnerParams)

        /**
         * Carries only an action ID, so the destination receives no arguments.
         */
        fun toDefaultAction(): NavDirections = ActionOnlyNavDirections(R.id.default_action)
    }

    /**
     * Equality and hashing come from the data class, so two actions with equal params compare
     * equal.
     */
    private data class ToMatchProfileFragmentAction(
        private val fragmentParams: MatchProfileParams
    ) : NavDirections {
        override val actionId = R.id.action_matchRequestFragment_to_matchProfileFragment

        /**
         * A fresh Bundle is built on every read, and the key "fragmentParams" has to match the
         * argument name the destination reads.
         */
        @Suppress("CHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // isAssignableFrom tests the declared MatchProfileParams class, not the runtime
                // instance, so the branch taken is fixed by the type. Parcelable is checked before
                // Serializable, so a type implementing both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                    result.putParcelable("fragmentParams", this.fragmentParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                    result.putSerializable("fragmentParams", this.fragmentParams as Serializable)
                } else {
                    // Reached only if MatchProfileParams implements neither interface, in which
                    // case every read of arguments throws.
                    throw UnsupportedOperationException(MatchProfileParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString() =
            "ActionMatchRequestFragmentToMatchProfileFragment(fragmentParams=$fragmentParams)"
    }

    private data class ToMessagingBottomSheetFragmentAction(
        private val partnerParams: MessagingSheetParams
    ) : NavDirections {
        override val actionId = R.id.action_matchRequestFragment_to_messagingBottomSheetFragment

        /**
         * Uses the same scheme as the match profile action, with the key "partnerParams" and the
         * MessagingSheetParams type.
         */
        @Suppress("CHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MessagingSheetParams::class.java)) {
                    result.putParcelable("partnerParams", this.partnerParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MessagingSheetParams::class.java)) {
                    result.putSerializable("partnerParams", this.partnerParams as Serializable)
                } else {
                    throw UnsupportedOperationException(MessagingSheetParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString() =
            "ActionMatchRequestFragmentToMessagingBottomSheetFragment(partnerParams=$partnerParams)"
    }
}
