/*
 * Builds Navigation component NavDirections, each pairing an action resource id with an argument
 * Bundle, for the destinations reached through these actions. The companion's factory methods are
 * the entry points. Most wrap their parameter in a private data class whose arguments getter
 * builds a new Bundle on every read. createCysaLioAction hands off to GlobalNavDirections, and
 * createEmptyAction carries an id with no arguments. The classes holding a parameter object pick
 * putParcelable or putSerializable by checking the declared parameter type, so the Bundle key
 * strings here are what a receiving destination must look up.
 */
package app.vallezo.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation2.GlobalNavDirections
import app.R
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.matchprofile.view.highlight.model.LifestyleHighlightPreviewParam
import de.bravivan.quatevel.core.view.model.IxteToDialogViewParams
import java.io.Serializable

/**
 * Holds no state of its own; callers reach the factory through the companion, as
 * ObneRelActions.createX or ObneRelActionFactory.createX.
 */
class ObneRelActions {
    companion object ObneRelActionFactory {
        /**
         * The action id and argument key for this route come from GlobalNavDirections, not from
         * this file.
         */
        fun createCysaLioAction(keyCysaLioParams: CysaLioParams): NavDirections {
            return GlobalNavDirections.actionCysaLioLayer(keyCysaLioParams)
        }

        /**
         * Both arguments are plain non-null strings, so this action needs no Parcelable or
         * Serializable check.
         */
        fun createCompatibilityCheckAction(partnerId: String, partnerName: String): NavDirections {
            return ActionAllaToProfileToCompatibilityCheck(partnerId, partnerName)
        }

        fun createLifestyleHighlightPreviewAction(param: LifestyleHighlightPreviewParam): NavDirections {
            return ActionAllaToProfileToLifestyleHighlightPreview(param)
        }

        fun createMessagingBottomSheetAction(partnerParams: MessagingSheetParams): NavDirections {
            return ActionAllaToProfileToMessagingBottomSheet(partnerParams)
        }

        fun createPartnerGalleryFragmentAction(params: PartnerGalleryFragmentParams): NavDirections {
            return ActionAllaToProfileToPartnerGalleryFragment(params)
        }

        fun createReactionDialogAction(params: ReactionDialogParams): NavDirections {
            return ActionAllaToProfileToReactionDialog(params)
        }

        fun createRemovePartnerDialogAction(keyRemovePartnerDialogParams: RemovePartnerDialogParams): NavDirections {
            return ActionAllaToProfileToRemovePartnerDialog(keyRemovePartnerDialogParams)
        }

        /**
         * ActionOnlyNavDirections carries only the action id, and its arguments are an empty
         * Bundle.
         */
        fun createEmptyAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_product_featured_profile_without_args)
        }

        /**
         * The parameter's name is KEYPARTNERDATA, but the wrapper stores it under the Bundle key
         * "KEY_PARTNER_DATA".
         */
        fun createIxteToDialogAction(KEYPARTNERDATA: IxteToDialogViewParams): NavDirections {
            return ActionAllaToProfileToIxteToDialogFragment(KEYPARTNERDATA)
        }
    }

    /**
     * As a data class, two instances built from the same id and name strings compare equal and
     * share a hash code.
     */
    private data class ActionAllaToProfileToCompatibilityCheck(
        val partnerId: String,
        val partnerName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_product_featured_profile_to_compatibility_check
        /**
         * The getter builds a new Bundle on each read, so changes a caller makes to a returned
         * Bundle are not seen by the next read.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("partnerId", partnerId)
                    putString("partnerName", partnerName)
                }
            }
    }

    private data class ActionAllaToProfileToLifestyleHighlightPreview(
        val param: LifestyleHighlightPreviewParam,
    ) : NavDirections {
        override val actionId: Int = R.id.action_product_featured_profile_to_lifestyle_highlight_preview
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The test runs on the declared class, not on the runtime instance, so every
                    // instance takes the same branch. Parcelable is checked first, so a type that
                    // implements both Parcelable and Serializable is stored with putParcelable.
                    if (Parcelable::class.java.isAssignableFrom(LifestyleHighlightPreviewParam::class.java)) {
                        putParcelable("param", param as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(LifestyleHighlightPreviewParam::class.java)) {
                        putSerializable("param", param as Serializable)
                    } else {
                        // The exception is raised only when arguments is read, not when the action
                        // is created, so a type that fails both checks surfaces at navigation
                        // time.
                        throw UnsupportedOperationException(LifestyleHighlightPreviewParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    /**
     * Uses the same pattern as the lifestyle preview action, with the key "partnerParams".
     */
    private data class ActionAllaToProfileToMessagingBottomSheet(
        val partnerParams: MessagingSheetParams,
    ) : NavDirections {
        override val actionId: Int = R.id.action_product_featured_profile_to_messaging_bottom_sheet
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The cast cannot fail here, because the branch is taken only when
                    // MessagingSheetParams itself is assignable to Parcelable.
                    if (Parcelable::class.java.isAssignableFrom(MessagingSheetParams::class.java)) {
                        putParcelable("partnerParams", partnerParams as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(MessagingSheetParams::class.java)) {
                        putSerializable("partnerParams", partnerParams as Serializable)
                    } else {
                        throw UnsupportedOperationException(MessagingSheetParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    /**
     * The gallery action and the reaction dialog action both use the key "params"; each builds its
     * own Bundle, so the two never share one.
     */
    private data class ActionAllaToProfileToPartnerGalleryFragment(
        val params: PartnerGalleryFragmentParams
    ) : NavDirections {
        override val actionId: Int = R.id.action_product_featured_profile_to_partner_gallery_fragment
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The branch order gives Parcelable priority over Serializable, the same as in
                    // the other wrappers.
                    if (Parcelable::class.java.isAssignableFrom(PartnerGalleryFragmentParams::class.java)) {
                        putParcelable("params", params as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(PartnerGalleryFragmentParams::class.java)) {
                        putSerializable("params", params as Serializable)
                    } else {
                        throw UnsupportedOperationException(PartnerGalleryFragmentParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    /**
     * Wraps ReactionDialogParams for the reaction dialog action, stored under the key "params".
     */
    private data class ActionAllaToProfileToReactionDialog(
        val params: ReactionDialogParams
    ) : NavDirections {
        override val actionId: Int = R.id.action_product_featured_profile_to_reaction_dialog
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // As elsewhere, this choice is fixed by the declared type
                    // ReactionDialogParams, whatever the runtime instance is.
                    if (Parcelable::class.java.isAssignableFrom(ReactionDialogParams::class.java)) {
                        putParcelable("params", params as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(ReactionDialogParams::class.java)) {
                        putSerializable("params", params as Serializable)
                    } else {
                        throw UnsupportedOperationException(ReactionDialogParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    /**
     * The property is named keyRemovePartnerDialogParams, but its Bundle key is the snake-case
     * "key_remove_partner_dialog_params".
     */
    private data class ActionAllaToProfileToRemovePartnerDialog(
        val keyRemovePartnerDialogParams: RemovePartnerDialogParams
    ) : NavDirections {
        override val actionId: Int = R.id.action_product_featured_profile_to_remove_partner_dialog
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    if (Parcelable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
                        // The key string must match exactly what the receiving dialog reads; it
                        // does not follow the property name.
                        putParcelable("key_remove_partner_dialog_params", keyRemovePartnerDialogParams as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
                        putSerializable("key_remove_partner_dialog_params", keyRemovePartnerDialogParams as Serializable)
                    } else {
                        throw UnsupportedOperationException(RemovePartnerDialogParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    /**
     * Wraps IxteToDialogViewParams under the action id named
     * action_product_featured_profile_to_unlock_profile_dialog_fragment.
     */
    private data class ActionAllaToProfileToIxteToDialogFragment(
        val KEYPARTNERDATA: IxteToDialogViewParams
    ) : NavDirections {
        override val actionId: Int = R.id.action_product_featured_profile_to_unlock_profile_dialog_fragment
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The key "KEY_PARTNER_DATA" differs in form from the property name
                    // KEYPARTNERDATA; the same key is used in both branches.
                    if (Parcelable::class.java.isAssignableFrom(IxteToDialogViewParams::class.java)) {
                        putParcelable("KEY_PARTNER_DATA", KEYPARTNERDATA as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(IxteToDialogViewParams::class.java)) {
                        putSerializable("KEY_PARTNER_DATA", KEYPARTNERDATA as Serializable)
                    } else {
                        // As in the other wrappers, the message mentions Enum. Kotlin enum classes
                        // are Serializable, so they take the putSerializable branch rather than
                        // reaching this throw.
                        throw UnsupportedOperationException(IxteToDialogViewParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }
}
