/*
 * Builds the navigation requests that lead away from the registration_obneRel screen: to a partner
 * gallery, a messaging bottom sheet, a remove-partner dialog, a compatibility check, a lifestyle
 * highlight preview, an IxteTo dialog and a reaction dialog, plus an argument-free route to the
 * main registration screen. Callers get every request through the companion factory, which hides
 * the private action classes behind the NavDirections interface. Each action pairs a fixed action
 * id with an arguments Bundle that is rebuilt on every read, using the keys the destination reads
 * back. Params objects are stored as Parcelable or Serializable, depending on which interface
 * their declared class implements.
 */
package obnerel.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.matchprofile.view.highlight.model.LifestyleHighlightPreviewParam
import de.bravivan.quatevel.core.view.model.IxteToDialogViewParams
import java.io.Serializable

class ObneRelActions {
    /**
     * Each factory wraps its arguments in the matching private action class and returns it as
     * NavDirections. A caller can pass the result to the navigation controller but cannot reach
     * the concrete class or its fields.
     */
    companion object ActionFactory {
        fun createPartnerGalleryFragment(params: PartnerGalleryFragmentParams): NavDirections = ToPartnerGalleryFragmentAction(params = params)
        fun createMessagingBottomSheet(partnerParams: MessagingSheetParams): NavDirections = ToMessagingBottomSheetAction(partnerParams = partnerParams)
        fun createRemovePartnerDialog(
            keyRemovePartnerDialogParams: RemovePartnerDialogParams
        ): NavDirections = ToRemovePartnerDialogAction(
            keyRemovePartnerDialogParams = keyRemovePartnerDialogParams
        )
        fun createCompatibilityCheck(partnerId: String, partnerName: String): NavDirections = ToCompatibilityCheckAction(partnerId = partnerId, partnerName = partnerName)
        fun createLifestyleHighlightPreview(param: LifestyleHighlightPreviewParam): NavDirections = ToLifestyleHighlightPreviewAction(param = param)
        /**
         * The argument is passed by position and stored as ixteToDialogParams; its Bundle
         * key is set separately inside ToIxteToDialogAction.
         */
        fun createIxteToDialog(params: IxteToDialogViewParams): NavDirections = ToIxteToDialogAction(params)
        fun createReactionDialog(params: ReactionDialogParams): NavDirections = ToReactionDialogAction(params)
        /**
         * Carries no arguments: ActionOnlyNavDirections supplies an empty Bundle and only the
         * action id to the navigation call.
         */
        fun createDefaultAction(): NavDirections = ActionOnlyNavDirections(actionId = R.id.action_registration_obneRel_to_registration_main)
    }

    /**
     * As a data class, equality and hash depend only on params, because actionId is fixed for the
     * class. Two gallery actions built from equal params therefore compare equal.
     */
    private data class ToPartnerGalleryFragmentAction(
        val params: PartnerGalleryFragmentParams
    ) : NavDirections {
        override val actionId = R.id.action_registration_obneRel_to_partnerGalleryFragment
        override val arguments: Bundle
            /**
             * The casts below are checked only by the preceding class test, so the compiler may
             * flag them as unchecked or redundant; the suppression silences those warnings.
             */
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            get() {
                // A fresh Bundle is built on each read, so changes a caller makes to one returned
                // Bundle do not show up in later reads.
                val result = Bundle()
                // The test looks at the declared params class, not at the runtime class of the
                // stored value. Parcelable is tried first, so a type implementing both interfaces
                // is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PartnerGalleryFragmentParams::class.java)) {
                    // The key "params" is the name the gallery destination must use to read the
                    // value back.
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PartnerGalleryFragmentParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    // This is raised only when arguments is read, not when the action is created.
                    // Building an action with an unsupported type succeeds until navigation reads
                    // its Bundle.
                    throw UnsupportedOperationException(PartnerGalleryFragmentParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Replaces the data class's default text, so logs show the navigation-action name rather
         * than the private class name.
         */
        override fun toString(): String =
            "ActionRegistrationObneRelToPartnerGalleryFragment(params=$params)"
    }

    private data class ToMessagingBottomSheetAction(
        val partnerParams: MessagingSheetParams
    ) : NavDirections {
        override val actionId = R.id.action_registration_obneRel_to_messagingBottomSheet
        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MessagingSheetParams::class.java)) {
                    // The key is "partnerParams", matching the property name, and the sheet
                    // destination must read it under that exact key.
                    result.putParcelable("partnerParams", this.partnerParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MessagingSheetParams::class.java)) {
                    result.putSerializable("partnerParams", this.partnerParams as Serializable)
                } else {
                    throw UnsupportedOperationException(MessagingSheetParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionRegistrationObneRelToMessagingBottomSheet(partnerParams=$partnerParams)"
    }

    private data class ToRemovePartnerDialogAction(
        val keyRemovePartnerDialogParams: RemovePartnerDialogParams
    ) : NavDirections {
        override val actionId: Int = R.id.action_registration_obneRel_to_removePartnerDialog
        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
                    // The Bundle key uses the snake_case form "key_remove_partner_dialog_params",
                    // not the property name. Renaming the property leaves the key unchanged.
                    result.putParcelable("key_remove_partner_dialog_params", this.keyRemovePartnerDialogParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
                    result.putSerializable("key_remove_partner_dialog_params", this.keyRemovePartnerDialogParams as Serializable)
                } else {
                    throw UnsupportedOperationException(RemovePartnerDialogParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionRegistrationObneRelToRemovePartnerDialog(keyRemovePartnerDialogParams=$keyRemovePartnerDialogParams)"
    }

    /**
     * Unlike the other actions, this one carries two plain strings, so it needs no Parcelable or
     * Serializable test and can never throw.
     */
    private data class ToCompatibilityCheckAction(val partnerId: String, val partnerName: String) :
        NavDirections {
            override val actionId = R.id.action_registration_obneRel_to_compatibility_check
            override val arguments: Bundle
                @Suppress("UNCHECKED_CAST", "USELESS_CAST")
                get() {
                    val result = Bundle()
                    // Both values are stored as separate String entries. A destination reading
                    // with getString gets them back under "partnerId" and "partnerName".
                    result.putString("partnerId", this.partnerId)
                    result.putString("partnerName", this.partnerName)
                    return result
                }

            override fun toString(): String =
                "ActionRegistrationObneRelToCompatibilityCheck(partnerId=$partnerId, partnerName=$partnerName)"
        }

    private data class ToLifestyleHighlightPreviewAction(val param: LifestyleHighlightPreviewParam) :
        NavDirections {
            override val actionId = R.id.action_registration_obneRel_to_lifestyleHighlightPreview
            override val arguments: Bundle
                @Suppress("UNCHECKED_CAST", "USELESS_CAST")
                get() {
                    val result = Bundle()
                    if (Parcelable::class.java.isAssignableFrom(LifestyleHighlightPreviewParam::class.java)) {
                        // The singular key "param" differs from the "params" key used by the
                        // gallery and reaction actions.
                        result.putParcelable("param", this.param as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(LifestyleHighlightPreviewParam::class.java)) {
                        result.putSerializable("param", this.param as Serializable)
                    } else {
                        throw UnsupportedOperationException(LifestyleHighlightPreviewParam::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return result
                }

            override fun toString(): String =
                "ActionRegistrationObneRelToLifestyleHighlightPreview(param=$param)"
        }

    /**
     * The constructor property is named ixteToDialogParams, which is why the factory passes its
     * argument by position.
     */
    private data class ToIxteToDialogAction(val ixteToDialogParams: IxteToDialogViewParams) :
        NavDirections {
            override val actionId = R.id.action_registration_obneRel_to_ixteToDialogFragment
            override val arguments: Bundle
                @Suppress("UNCHECKED_CAST", "USELESS_CAST")
                get() {
                    val result = Bundle()
                    if (Parcelable::class.java.isAssignableFrom(IxteToDialogViewParams::class.java)) {
                        // The value goes under "KEY_PARTNER_DATA", so the destination must use
                        // this key and not the property name.
                        result.putParcelable("KEY_PARTNER_DATA", this.ixteToDialogParams as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(IxteToDialogViewParams::class.java)) {
                        result.putSerializable("KEY_PARTNER_DATA", this.ixteToDialogParams as Serializable)
                    } else {
                        throw UnsupportedOperationException(IxteToDialogViewParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return result
                }

            /**
             * The label KEYPARTNERDATA mirrors the Bundle key with its underscores dropped, not
             * the property name.
             */
            override fun toString(): String =
                "ActionRegistrationObneRelToIxteToDialogFragment(KEYPARTNERDATA=$ixteToDialogParams)"
        }

    private data class ToReactionDialogAction(val params: ReactionDialogParams) : NavDirections {
        override val actionId = R.id.action_registration_obneRel_to_reactionDialog
        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReactionDialogParams::class.java)) {
                    // This reuses the key "params" from the gallery action, but each action builds
                    // its own Bundle for a different destination, so the entries never collide.
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReactionDialogParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    // As in the other Parcelable or Serializable actions, a ReactionDialogParams
                    // class that implements neither interface fails here at read time, naming the
                    // class in the message.
                    throw UnsupportedOperationException(ReactionDialogParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionRegistrationObneRelToReactionDialog(params=$params)"
    }
}
