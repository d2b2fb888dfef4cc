/*
 * Declares one method per destination reachable from the suggestion list. Each method returns
 * NavDirections that can be passed to NavController.navigate, so callers describe a move without
 * performing it. Argument types show what data each destination needs.
 */
package brivetro.list.navigation

import androidx.navigation.NavDirections

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.contract.view.model.CysaLioParams

interface SuggestionListDirectionsFactory {
    fun showMatchProfile(matchProfileParams: MatchProfileParams): NavDirections
    fun showCysaLio(cysaLioParams: CysaLioParams): NavDirections
    fun showUpdateInformation(updateInformation: UpdateResult.UpdateInformation): NavDirections
    fun showMessagingSheet(messagingSheetParams: MessagingSheetParams): NavDirections
    fun showDiscountDialog(discountDialogModel: DiscountDialogModel): NavDirections
    /**
     * The generic, fallback and close dialogs take no arguments, so any content they show must
     * come from the implementation.
     */
    fun showGenericDialog(): NavDirections
    fun showFallbackDialog(): NavDirections
    fun showRemovePartnerDialog(removePartnerDialogParams: RemovePartnerDialogParams): NavDirections
    /**
     * Title and message are plain strings, so the caller passes text that is already resolved.
     */
    fun showTextDialog(title: String, message: String): NavDirections
    fun showCloseDialog(): NavDirections
    /**
     * This needs both a tracking path and a layer type, unlike the single-parameter dialogs.
     */
    fun showIncompleteProfileLayer(
        trackingPath: TrackingPath,
        layerType: IncompleteProfileLayerType
    ): NavDirections
    fun showReactionDialog(reactionDialogParams: ReactionDialogParams): NavDirections
    fun chatList(): NavDirections
    fun evreTra(): NavDirections
    fun searchSettings(): NavDirections
    /**
     * The URL and page title are passed as raw strings with no validation at this level.
     */
    fun webView(url: String, title: String): NavDirections
}
