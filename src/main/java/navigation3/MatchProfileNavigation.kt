/*
 * Builds the NavDirections objects for the destinations reachable from the match profile screen.
 * Callers use the companion object's factory methods, and each one wraps its arguments in a
 * private data class, so callers only ever see the NavDirections interface. Each action pairs a
 * fixed action id from R.id with an arguments getter that fills a new Bundle on every read. A
 * plain value goes into the Bundle directly. An object value goes in as Parcelable if its declared
 * type implements it, otherwise as Serializable, and otherwise the getter throws. Because the
 * actions are data classes, two actions built from equal arguments are equal and hash alike.
 */
package navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.matchprofile.view.highlight.model.LifestyleHighlightPreviewParam
import de.bravivan.quatevel.core.view.model.IxteToDialogViewParams
import java.io.Serializable

/**
 * Navigation from the MatchProfile feature.
 */
class MatchProfileNavigation {
  /**
   * Its members are called on the class itself, as
   * MatchProfileNavigation.createPartnerGallery(params), with no instance needed; the
   * NavDirections return type keeps the private action classes out of callers' code.
   */
  companion object ActionFactory{

    /**
     * Navigate to CompatibilityCheck ([CompatibilityCheckAction])
     */
    fun createCompatibilityCheck(partnerId: String, partnerName: String): NavDirections {
      return CompatibilityCheckAction(partnerId , partnerName)
    }

    /**
     * Navigate to JalneLiaLayer ([JalneLiaLayerAction])
     */
    fun createJalneLiaLayer(path: TrackingPath): NavDirections {
      return JalneLiaLayerAction(path)
    }

    /**
     * Navigate to LifestyleHighlightPreview ([LifestyleHighlightPreviewAction])
     */
    fun createLifestyleHighlightPreview(param: LifestyleHighlightPreviewParam): NavDirections {
      return LifestyleHighlightPreviewAction(param)
    }

    /**
     * Navigate to MessagingBottomSheet ([MessagingBottomSheetAction])
     */
    fun createMessagingBottomSheet(partnerParams: MessagingSheetParams): NavDirections {
      return MessagingBottomSheetAction(partnerParams)
    }

    /**
     * Navigate to NavOwnProfile ([NavOwnProfileAction])
     */
    fun createNavOwnProfile(showBottomNav: Boolean): NavDirections {
      // The caller's flag is always passed explicitly and ends up as the boolean "showBottomNav"
      // argument.
      return NavOwnProfileAction(showBottomNav)
    }


    /**
     * Navigate to PartnerGallery ([PartnerGalleryAction])
     */
    fun createPartnerGallery(params: PartnerGalleryFragmentParams): NavDirections {
      return PartnerGalleryAction(params)
    }

    /**
     * Navigate to ReactionDialog ([ReactionDialogAction])
     */
    fun createReactionDialog(params: ReactionDialogParams): NavDirections {
      return ReactionDialogAction(params)
    }

    /**
     * Navigate to RemovePartnerDialog ([RemovePartnerDialogAction])
     */
    fun createRemovePartnerDialog(keyRemovePartnerDialogParams: RemovePartnerDialogParams): NavDirections {
      return RemovePartnerDialogAction(keyRemovePartnerDialogParams)
    }

    /**
     * Navigate to IxteToDialog ([IxteToDialogAction])
     */
    fun createIxteToDialog(params: IxteToDialogViewParams): NavDirections {
      return IxteToDialogAction(params)
    }
  }

  /**
   * Both strings go into the Bundle as plain string extras, so this action needs no Parcelable or
   * Serializable check and cannot throw while building its arguments.
   */
  private data class CompatibilityCheckAction(
    val partnerId: String,
    val partnerName: String
  ) : NavDirections {
    /**
     * Each action class carries one fixed id from the navigation resources, whatever its argument
     * values are.
     */
    override val actionId: Int = R.id.actionMatchProfileFragmentToCompatibilityCheckFragment

    /**
     * Being a getter, this builds a separate Bundle on every access, so changing one returned
     * Bundle does not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("partnerId", this.partnerId)
        result.putString("partnerName", this.partnerName)
        return result
      }

    /**
     * Overrides only the data-class toString to print the action's name; the generated equals,
     * hashCode and copy still work on the constructor properties.
     */
    override fun toString(): String =
      "ActionMatchProfileFragmentToCompatibilityCheckFragment(partnerId=$partnerId, partnerName=$partnerName)"
  }

  private data class JalneLiaLayerAction(
    val path: TrackingPath
  ) : NavDirections {
    override val actionId: Int = R.id.actionMatchProfileFragmentToJalneLiaLayerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime object, so every call takes
        // the same branch. An enum type has no Parcelable but is Serializable, so it takes the
        // second branch, which is why the error text lists enums as allowed.
        if (Parcelable::class.java.isAssignableFrom(TrackingPath::class.java)) {
            result.putParcelable("path", this.path as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingPath::class.java)) {
            result.putSerializable("path", this.path as Serializable)
        } else {
            // The failure happens when the arguments are read during navigation, not when the
            // action is created through the factory.
            throw UnsupportedOperationException(TrackingPath::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
      "ActionMatchProfileFragmentToJalneLiaLayerFragment(path=$path)"
  }

  private data class LifestyleHighlightPreviewAction(
    val param: LifestyleHighlightPreviewParam
  ) : NavDirections {
    override val actionId: Int = R.id.actionMatchProfileFragmentToLifestyleHighlightPreviewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same Parcelable, then Serializable, then throw order as the tracking-path action
        // applies, with the argument stored under "param".
        if (Parcelable::class.java.isAssignableFrom(LifestyleHighlightPreviewParam::class.java)) {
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
      "ActionMatchProfileFragmentToLifestyleHighlightPreviewFragment(param=$param)"
  }

  private data class MessagingBottomSheetAction(
    val partnerParams: MessagingSheetParams
  ) : NavDirections {
    override val actionId: Int = R.id.actionMatchProfileFragmentToMessagingBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MessagingSheetParams::class.java)) {
            // The key "partnerParams" matches the property name; renaming the property does not
            // change the key, because the key is a separate literal.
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
      "ActionMatchProfileFragmentToMessagingBottomSheetFragment(partnerParams=$partnerParams)"
  }

  private data class NavOwnProfileAction(
    val showBottomNav: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.actionMatchProfileFragmentToNavOwnProfile

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A Boolean is stored directly, so it has no type branching; with a false flag from the
        // factory, "showBottomNav" reads back as false.
        result.putBoolean("showBottomNav", this.showBottomNav)
        return result
      }

    override fun toString(): String =
      "ActionMatchProfileFragmentToNavOwnProfile(showBottomNav=$showBottomNav)"
  }

  private data class PartnerGalleryAction(
    val params: PartnerGalleryFragmentParams
  ) : NavDirections {
    override val actionId: Int = R.id.actionMatchProfileFragmentToPartnerGalleryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This action and the reaction dialog action both use the key "params", but their action
        // ids differ, so each value goes to a different destination.
        if (Parcelable::class.java.isAssignableFrom(PartnerGalleryFragmentParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PartnerGalleryFragmentParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(PartnerGalleryFragmentParams::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
      "ActionMatchProfileFragmentToPartnerGalleryFragment(params=$params)"
  }

  private data class ReactionDialogAction(
    val params: ReactionDialogParams
  ) : NavDirections {
    override val actionId: Int = R.id.actionMatchProfileFragmentToReactionDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReactionDialogParams::class.java)) {
            // The same type-based branching stores the reaction dialog parameters; a type that is
            // neither Parcelable nor Serializable makes reading these arguments throw.
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReactionDialogParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(ReactionDialogParams::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
      "ActionMatchProfileFragmentToReactionDialogFragment(params=$params)"
  }

  private data class RemovePartnerDialogAction(
    val keyRemovePartnerDialogParams: RemovePartnerDialogParams
  ) : NavDirections {
    override val actionId: Int = R.id.actionMatchProfileFragmentToRemovePartnerDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
            // Here the Bundle key is snake_case and does not match the property name, so the key
            // string, not the property, decides where the value is found.
            result.putParcelable("key_remove_partner_dialog_params", this.keyRemovePartnerDialogParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
            // The Serializable fallback uses the same key as the Parcelable branch, so the
            // receiving side finds the value under one name whichever branch runs.
            result.putSerializable("key_remove_partner_dialog_params",
                    this.keyRemovePartnerDialogParams as Serializable)
        } else {
            throw UnsupportedOperationException(RemovePartnerDialogParams::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
      "ActionMatchProfileFragmentToRemovePartnerDialogFragment(keyRemovePartnerDialogParams=$keyRemovePartnerDialogParams)"
  }

  /**
   * The property is named partnerData, while the factory parameter passed into it is named params;
   * only the Bundle key below decides where the value is stored.
   */
  private data class IxteToDialogAction(
    val partnerData: IxteToDialogViewParams
  ) : NavDirections {
    override val actionId: Int = R.id.actionMatchProfileFragmentToIxteToDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IxteToDialogViewParams::class.java)) {
            // The value is stored under the upper-case key "KEY_PARTNER_DATA", which follows
            // neither the property name nor the parameter name.
            result.putParcelable("KEY_PARTNER_DATA", this.partnerData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IxteToDialogViewParams::class.java)) {
            result.putSerializable("KEY_PARTNER_DATA", this.partnerData as Serializable)
        } else {
            throw UnsupportedOperationException(IxteToDialogViewParams::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Overrides the generated toString so the printed text names the action, as in the other
     * action classes.
     */
    override fun toString(): String =
      "ActionMatchProfileFragmentToIxteToDialogFragment(KEYPARTNERDATA=$partnerData)"
  }

}
