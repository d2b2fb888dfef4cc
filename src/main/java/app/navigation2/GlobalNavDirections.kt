/*
 * Turns typed screen arguments into NavDirections that a navigation controller can follow. Each
 * companion factory wraps its inputs either in a private action class with a fixed action id or,
 * when there is nothing to pass, in ActionOnlyNavDirections. Callers see only the NavDirections
 * interface, so they can reach the private classes only through these factories. Each action class
 * packs its fields into a fresh Bundle when arguments is read, choosing putParcelable or
 * putSerializable from the declared field type, and fails at that point if the type is neither.
 * Equality and hash code follow the carried arguments, so actions built from equal inputs compare
 * equal.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams
import java.io.Serializable

class GlobalNavDirections {
    /**
     * Carries one SelectQuameTraNavArguments under the bundle key "data". The key string is
     * the contract with the destination's argument, so renaming it breaks argument lookup.
     */
    private class QuameTraAction(
        private val navArguments: SelectQuameTraNavArguments,
    ) : NavDirections {
        /**
         * Every instance reads the same AuthConstants field, so the id never tells two
         * QuameTraAction objects apart; that is why equals compares only the argument.
         */
        override val actionId: Int = AuthConstants.GENDER_ATTRIBUTE

        /**
         * This is a getter, not a stored value. Each read builds a new Bundle, so edits to a
         * returned Bundle do not carry into later reads, and an unsupported argument type fails on
         * every read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // The test looks at the declared class, not the runtime object, so every
                    // instance takes the same branch. Parcelable is tried first, so a type
                    // implementing both is written with putParcelable. Because the check is
                    // static, a Parcelable subclass of a type that is only Serializable still goes
                    // through putSerializable.
                    Parcelable::class.java.isAssignableFrom(SelectQuameTraNavArguments::class.java) -> {
                        result.putParcelable("data", this.navArguments as Parcelable)
                    }
                    // Enums that are not Parcelable land here, since every Kotlin or Java enum is
                    // Serializable; that is why the error text treats enums as allowed. Any other
                    // type makes the getter throw instead of returning a Bundle.
                    Serializable::class.java.isAssignableFrom(SelectQuameTraNavArguments::class.java) -> {
                        result.putSerializable("data", this.navArguments as Serializable)
                    }
                    else -> throw UnsupportedOperationException(SelectQuameTraNavArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Value equality: two instances built from equal SelectQuameTraNavArguments are equal even
         * when they are different objects.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QuameTraAction) return false

            if (navArguments != other.navArguments) return false
            return true
        }

        /**
         * Hashes only the field that equals compares, so equal actions always produce equal hash
         * codes.
         */
        override fun hashCode(): Int {
            return navArguments.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalQuameTra(data=$navArguments)"
        }
    }

    /**
     * Carries two values, each handled by its own when block in the getter. Both blocks run in
     * order, so the Bundle gets "path" and then "layerType", and an unsupported type in either one
     * makes the whole read throw.
     */
    private class IncompleteProfileLayerAction(
        private val trackingPath: TrackingPath,
        private val layerType: IncompleteProfileLayerType,
    ) : NavDirections {
        override val actionId: Int = AuthConstants.INCOMPLETE_PROFILE_LAYER

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(TrackingPath::class.java) -> {
                        result.putParcelable("path", this.trackingPath as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(TrackingPath::class.java) -> {
                        result.putSerializable("path", this.trackingPath as Serializable)
                    }
                    else -> throw UnsupportedOperationException(TrackingPath::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // If TrackingPath was accepted but this type is not, the throw comes after
                    // "path" was put. The half-filled Bundle is never returned, so callers never
                    // receive a partial result.
                    Parcelable::class.java.isAssignableFrom(IncompleteProfileLayerType::class.java) -> {
                        result.putParcelable("layerType", this.layerType as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(IncompleteProfileLayerType::class.java) -> {
                        result.putSerializable("layerType", this.layerType as
                                Serializable)
                    }
                    else -> throw UnsupportedOperationException(IncompleteProfileLayerType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IncompleteProfileLayerAction) return false

            if (trackingPath != other.trackingPath) return false
            if (layerType != other.layerType) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses the 31-multiplier combination over the same two fields that equals checks. For
            // example, hash codes 2 and 5 give 31 * 2 + 5 = 67. Int arithmetic wraps on overflow
            // without error.
            var result = trackingPath.hashCode()
            result = 31 * result + (layerType.hashCode())
            return result
        }

        override fun toString(): String {
            return "ActionGlobalIncompleteProfileLayer(path=${trackingPath}, layerType=${layerType})"
        }
    }

    /**
     * The key "key_cysaLioParams" must match the destination's argument name. The factory
     * parameter is named after it, not after the property.
     */
    private class CysaLioLayerAction(
        private val cysaLioParams: CysaLioParams,
    ) : NavDirections {
        override val actionId: Int = AuthConstants.MISSING_PICTURE_LAYER

        /**
         * Builds a one-entry Bundle. An unsupported CysaLioParams type throws on each read rather
         * than once when the action is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(CysaLioParams::class.java) -> {
                        result.putParcelable("key_cysaLioParams", this.cysaLioParams
                                as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(CysaLioParams::class.java) -> {
                        result.putSerializable("key_cysaLioParams",
                                this.cysaLioParams as Serializable)
                    }
                    else -> throw UnsupportedOperationException(CysaLioParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CysaLioLayerAction) return false

            // Equality rests on cysaLioParams alone, matching hashCode below.
            if (cysaLioParams != other.cysaLioParams) return false
            return true
        }

        override fun hashCode(): Int {
            return cysaLioParams.hashCode()
        }

        override fun toString(): String {
            // The printed label keyCysaLioParams follows the factory parameter name, while the
            // Bundle key is key_cysaLioParams; only the Bundle key matters for argument lookup.
            return "ActionGlobalCysaLioLayer(keyCysaLioParams=$cysaLioParams)"
        }
    }

    /**
     * The factory takes the model as keyDiscountDialogParams, this class holds it as
     * discountDialogParams, and the getter stores it under "key_discountDialogParams"; only that
     * last string has to match the reading side.
     */
    private class DiscountDialogAction(
        private val discountDialogParams: DiscountDialogModel,
    ) : NavDirections {
        override val actionId: Int = AuthConstants.DISCOUNT_DIALOG

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(DiscountDialogModel::class.java) -> {
                        result.putParcelable("key_discountDialogParams",
                                this.discountDialogParams as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(DiscountDialogModel::class.java) -> {
                        result.putSerializable("key_discountDialogParams",
                                this.discountDialogParams as Serializable)
                    }
                    else -> throw UnsupportedOperationException(DiscountDialogModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DiscountDialogAction) return false

            if (discountDialogParams != other.discountDialogParams) return false
            return true
        }

        override fun hashCode(): Int {
            return discountDialogParams.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalNavDiscountDialog(keyDiscountDialogParams=$discountDialogParams)"
        }
    }

    /**
     * Passes one OwnGalleryFragmentParams under the plain key "params"; equality, hash code and
     * toString all use that single field.
     */
    private class OwnGalleryAction(
        private val params: OwnGalleryFragmentParams,
    ) : NavDirections {
        override val actionId: Int = AuthConstants.OWN_GALLERY

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(OwnGalleryFragmentParams::class.java) -> {
                        result.putParcelable("params", this.params as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(OwnGalleryFragmentParams::class.java) ->
                        {
                        result.putSerializable("params", this.params as Serializable)
                    }
                    else -> throw UnsupportedOperationException(OwnGalleryFragmentParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OwnGalleryAction) return false

            if (params != other.params) return false
            return true
        }

        override fun hashCode(): Int {
            return params.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalOwnGallery(params=$params)"
        }
    }

    /**
     * Carries an UpdateResult; the field, the factory parameter and the Bundle key all share the
     * name updateInformation.
     */
    private class UpdateSuggestionDialogAction(
        private val updateInformation: UpdateResult,
    ) : NavDirections {
        override val actionId: Int = AuthConstants.UPDATE_SUGGESTION_DIALOG

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(UpdateResult::class.java) -> {
                        result.putParcelable("updateInformation", this.updateInformation as
                                Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(UpdateResult::class.java) -> {
                        result.putSerializable("updateInformation", this.updateInformation as
                                Serializable)
                    }
                    else -> throw UnsupportedOperationException(UpdateResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateSuggestionDialogAction) return false

            if (updateInformation != other.updateInformation) return false
            return true
        }

        override fun hashCode(): Int {
            return updateInformation.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalUpdateSuggestionDialog(updateInformation=$updateInformation)"
        }
    }

    /**
     * The nested action classes are private, so these factories are the only way to create them.
     * Each call returns a new instance typed as plain NavDirections.
     */
    companion object {
        fun actionQuameTra(data: SelectQuameTraNavArguments): NavDirections =
                QuameTraAction(data)

        /**
         * ProfileNavActions and RemovePartnerNavDirections forward to this factory, so all three
         * return equal directions for equal inputs.
         */
        fun actionIncompleteProfileLayer(path: TrackingPath, layerType: IncompleteProfileLayerType):
                NavDirections = IncompleteProfileLayerAction(path, layerType)

        /**
         * ProfileNavActions.actionCysaLioLayer forwards here as well.
         */
        fun actionCysaLioLayer(keyCysaLioParams: CysaLioParams): NavDirections =
                CysaLioLayerAction(keyCysaLioParams)

        fun actionDiscountDialog(keyDiscountDialogParams: DiscountDialogModel): NavDirections =
                DiscountDialogAction(keyDiscountDialogParams)

        /**
         * ActionOnlyNavDirections holds just the id and returns an empty Bundle for arguments, so
         * these two actions need no private class.
         */
        fun actionSimpleFirst(): NavDirections = ActionOnlyNavDirections(AuthConstants.SIMPLE_FIRST)

        fun actionSimpleSecond(): NavDirections = ActionOnlyNavDirections(AuthConstants.SIMPLE_SECOND)

        fun actionOwnGallery(params: OwnGalleryFragmentParams): NavDirections = OwnGalleryAction(params)

        /**
         * Also reached through ProfileNavActions.actionUpdateSuggestionDialog.
         */
        fun actionUpdateSuggestionDialog(updateInformation: UpdateResult): NavDirections =
                UpdateSuggestionDialogAction(updateInformation)
    }
}
