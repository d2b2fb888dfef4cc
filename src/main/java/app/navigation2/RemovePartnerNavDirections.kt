/*
 * Builds the NavDirections for the action identified by AuthConstants.REMOVE_PARTNER_DIALOG,
 * carrying one RemovePartnerDialogParams, and forwards the incomplete-profile action to
 * GlobalNavDirections. The private RemovePartnerDialogAction packs its single value into a new
 * Bundle on every read of arguments. It picks putParcelable or putSerializable from the declared
 * type and throws if neither fits. Equality and hash code follow that one value.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import java.io.Serializable

class RemovePartnerNavDirections {
    private class RemovePartnerDialogAction(
        private val removePartnerDialogParams: RemovePartnerDialogParams,
    ) : NavDirections {
        override val actionId: Int = AuthConstants.REMOVE_PARTNER_DIALOG

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // The check is on the declared class, so every instance takes the same branch;
                    // Parcelable wins if the type implements both interfaces.
                    Parcelable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)
                            -> {
                        // This snake_case key must match the name the destination reads, unlike
                        // the camelCase keys used in GlobalNavDirections.
                        result.putParcelable("key_remove_partner_dialog_params",
                                this.removePartnerDialogParams as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)
                            -> {
                        result.putSerializable("key_remove_partner_dialog_params",
                                this.removePartnerDialogParams as Serializable)
                    }
                    else -> throw UnsupportedOperationException(RemovePartnerDialogParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemovePartnerDialogAction) return false

            if (removePartnerDialogParams != other.removePartnerDialogParams) return false
            return true
        }

        override fun hashCode(): Int {
            return removePartnerDialogParams.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalRemovePartnerDialogFragment(keyRemovePartnerDialogParams=$removePartnerDialogParams)"
        }
    }

    companion object {
        fun actionIncompleteProfileLayer(path: TrackingPath, layerType: IncompleteProfileLayerType):
                NavDirections = GlobalNavDirections.actionIncompleteProfileLayer(path, layerType)

        /**
         * Returns a new action on each call; two calls with equal params give equal directions.
         */
        fun actionRemovePartnerDialog(keyRemovePartnerDialogParams: RemovePartnerDialogParams):
                NavDirections = RemovePartnerDialogAction(keyRemovePartnerDialogParams)
    }
}
