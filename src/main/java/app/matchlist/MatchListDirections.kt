/*
 * Builds the navigation directions the match list uses, serving both
 * SuggestionListDirectionsFactory and BriveTroDirectionsFactory by mapping each request to a
 * NavDirections value. Each override does one of three things: it wraps a bare NavIds action id in
 * ActionOnlyNavDirections (imported as ActionIdNavDirections), it delegates to ProfileNavActions
 * or GlobalNavDirections, or it goes through the companion's actionTo helpers. Helpers that carry
 * arguments return private data classes that fix the action id and write their fields into a
 * Bundle under set keys. Those keys are what the destination reads back, so renaming one here
 * breaks the receiving screen.
 */
package app.matchlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections as ActionIdNavDirections
import androidx.navigation.NavDirections
import navgraph.NavIds
import app.navigation2.ProfileNavActions
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import java.io.Serializable
import androidx.core.os.bundleOf
import app.navigation2.GlobalNavDirections
import brivetro.list.navigation.BriveTroDirectionsFactory
import brivetro.list.navigation.SuggestionListDirectionsFactory
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel

/**
 * Holds no state, so one instance can serve both factory interfaces. Several pairs of overrides
 * end in the same direction; for example, showUpdateInformation and createAppUpdateDirections both
 * call actionToAppUpdate.
 */
class MatchListDirections : SuggestionListDirectionsFactory, BriveTroDirectionsFactory {
    override fun showMatchProfile(matchProfileParams: MatchProfileParams) = actionToMatchProfile(matchProfileParams)
    override fun showCysaLio(cysaLioParams: CysaLioParams) = actionToCysaLio(cysaLioParams)
    override fun showUpdateInformation(updateInformation: UpdateResult.UpdateInformation) = actionToAppUpdate(updateInformation)
    override fun showMessagingSheet(messagingSheetParams: MessagingSheetParams) = actionToMessagingSheet(messagingSheetParams)
    /**
     * Unlike the other dialogs, this one goes through the shared GlobalNavDirections.
     * createDiscountDialogDirections calls this override, so both return the same direction.
     */
    override fun showDiscountDialog(discountDialogModel: DiscountDialogModel) =
        GlobalNavDirections.actionDiscountDialog(discountDialogModel)
    /**
     * Id-only directions such as this one and the fallback, close, chat list and evreTra ones
     * carry an empty argument Bundle, so the destination receives nothing from here but the action
     * id.
     */
    override fun showGenericDialog(): NavDirections = ActionIdNavDirections(NavIds.actionGenericDialog)
    override fun showFallbackDialog(): NavDirections = ActionIdNavDirections(NavIds.actionFallbackDialog)
    override fun showRemovePartnerDialog(removePartnerDialogParams: RemovePartnerDialogParams) =
        actionToRemovePartner(removePartnerDialogParams)
    /**
     * An anonymous NavDirections carries the two strings under the keys "title" and "message". The
     * Bundle is built once per object, and because this is not a data class, two results with
     * equal text do not compare equal.
     */
    override fun showTextDialog(title: String, message: String): NavDirections = object : NavDirections {
        override val actionId: Int = NavIds.actionTextDialog
        override val arguments: Bundle = bundleOf("title" to title, "message" to message)
    }
    override fun showCloseDialog(): NavDirections = ActionIdNavDirections(NavIds.actionCloseDialog)
    override fun showIncompleteProfileLayer(trackingPath: TrackingPath, layerType: IncompleteProfileLayerType) =
        actionToIncompleteProfile(trackingPath, layerType)
    override fun showReactionDialog(reactionDialogParams: ReactionDialogParams) = actionToReactionDialog(reactionDialogParams)
    override fun chatList(): NavDirections = ActionIdNavDirections(NavIds.chatList)
    override fun evreTra(): NavDirections = ActionIdNavDirections(NavIds.actionEvreTra)
    override fun searchSettings() = actionToSearchSettings()
    override fun webView(url: String, title: String) = actionToWebView(url, title)
    override fun createAppUpdateDirections(updateInformation: UpdateResult.UpdateInformation) = actionToAppUpdate(updateInformation)
    override fun createDiscountDialogDirections(discountDialogModel: DiscountDialogModel) = showDiscountDialog(discountDialogModel)
    override fun createIncompleteProfileLayerDirections(trackingPath: TrackingPath, layerType: IncompleteProfileLayerType) =
        actionToIncompleteProfile(trackingPath, layerType)
    override fun createCysaLioDirections(cysaLioParams: CysaLioParams) = actionToCysaLio(cysaLioParams)

    /**
     * Static helpers, so callers without an instance can build the same directions; the overrides
     * above route through them.
     */
    companion object {
        fun actionToIncompleteProfile(
            path: TrackingPath,
            layerType: IncompleteProfileLayerType
        ): NavDirections = ProfileNavActions.actionIncompleteProfileLayer(path, layerType)

        fun actionToCysaLio(keyCysaLioParams: CysaLioParams): NavDirections =
            ProfileNavActions.actionCysaLioLayer(keyCysaLioParams)

        // Premium landing and settings take no arguments, only their action id.
        fun actionToPremiumLanding(): NavDirections =
            ActionIdNavDirections(NavIds.actionPremiumLanding)

        // Accepts any UpdateResult, so the narrower UpdateInformation from the overrides fits, and
        // leaves building the direction to ProfileNavActions.
        fun actionToAppUpdate(updateInformation: UpdateResult): NavDirections = ProfileNavActions.actionUpdateSuggestionDialog(updateInformation)

        fun actionToSettings(): NavDirections =
            ActionIdNavDirections(NavIds.actionSettings)

        fun actionToMatchProfile(fragmentParams: MatchProfileParams): NavDirections =
            ActionToMatchProfile(fragmentParams)

        fun actionToMessagingSheet(partnerParams: MessagingSheetParams): NavDirections =
            ActionToMessagingSheet(partnerParams)

        fun actionToSearchSettings(): NavDirections =
            ActionIdNavDirections(NavIds.actionSearchSettings)

        fun actionToReactionDialog(params: ReactionDialogParams): NavDirections =
            ActionToReactionDialog(params)

        fun actionToWebView(buttonUrl: String, title: String): NavDirections =
            ActionToWebView(buttonUrl, title)

        fun actionToRemovePartner(keyRemovePartnerDialogParams: RemovePartnerDialogParams): NavDirections =
            ActionToRemovePartner(keyRemovePartnerDialogParams)

    }

    /**
     * Being a data class, two directions with equal params compare equal. The action id is fixed
     * to the match list to match profile action.
     */
    private data class ActionToMatchProfile(
        val fragmentParams: MatchProfileParams
    ) : NavDirections {

        override val actionId: Int
            get() = NavIds.actionMatchListFragmentToMatchProfileFragment

        /**
         * Runs on every read and returns a new Bundle. The branch is chosen by the declared class
         * MatchProfileParams, not by the runtime value, so every instance takes the same path.
         * Parcelable wins over Serializable when a type implements both. A type implementing
         * neither throws UnsupportedOperationException here, when navigation reads the arguments,
         * not when the object is built.
         */
        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                    result.putParcelable("fragmentParams", this.fragmentParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                    result.putSerializable("fragmentParams", this.fragmentParams as Serializable)
                } else {
                    throw UnsupportedOperationException(MatchProfileParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionMatchListFragmentToMatchProfileFragment(fragmentParams=" + fragmentParams + ")"
    }

    /**
     * Same shape as ActionToMatchProfile, with partnerParams stored under the key "partnerParams"
     * for the messaging bottom sheet.
     */
    private data class ActionToMessagingSheet(
        val partnerParams: MessagingSheetParams
    ) : NavDirections {

        override val actionId: Int
            get() = NavIds.actionMatchListFragmentToMessagingBottomSheetFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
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

        override fun toString(): String =
            "ActionMatchListFragmentToMessagingBottomSheetFragment(partnerParams=" + partnerParams + ")"
    }

    /**
     * Same pattern again; the reaction dialog reads its argument under the generic key "params".
     */
    private data class ActionToReactionDialog(
        val params: ReactionDialogParams
    ) : NavDirections {

        override val actionId: Int
            get() = NavIds.actionMatchListFragmentToReactionDialogFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReactionDialogParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReactionDialogParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(ReactionDialogParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionMatchListFragmentToReactionDialogFragment(params=" + params + ")"
    }

    /**
     * Both values are non-null Strings, so they go straight into the Bundle with no type check,
     * and this getter cannot throw.
     */
    private data class ActionToWebView(
        val buttonUrl: String,
        val title: String
    ) : NavDirections {

        override val actionId: Int
            get() = NavIds.actionMatchListFragmentToWebViewFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                result.putString("buttonUrl", this.buttonUrl)
                result.putString("title", this.title)
                return result
            }

        override fun toString(): String =
            "ActionMatchListFragmentToWebViewFragment(buttonUrl=" + buttonUrl + ", title=" + title + ")"
    }

    /**
     * Uses a global action id rather than one tied to the match list fragment. The argument goes
     * under the snake_case key "key_remove_partner_dialog_params", which the dialog must read
     * exactly.
     */
    private data class ActionToRemovePartner(
        val keyRemovePartnerDialogParams: RemovePartnerDialogParams
    ) : NavDirections {

        override val actionId: Int
            get() = NavIds.actionGlobalRemovePartnerDialog

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
                    result.putParcelable("key_remove_partner_dialog_params", this.keyRemovePartnerDialogParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
                    result.putSerializable("key_remove_partner_dialog_params", this.keyRemovePartnerDialogParams as Serializable)
                } else {
                    throw UnsupportedOperationException(RemovePartnerDialogParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionRemoveParterGraph(keyRemovePartnerDialogParams=" + keyRemovePartnerDialogParams + ")"
    }
}
