/*
 * Declares the navigation directions for the app's dialogs and sheets: each method returns
 * NavDirections for a navigation controller to follow instead of showing anything itself. Three
 * need no input, six take one parameter object, and the rest take strings, an Int or a tracking
 * path.
 */
package app.dialogs.factory

import androidx.navigation.NavDirections
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.matchprofile.view.highlight.model.LifestyleHighlightPreviewParam

interface DialogFactory {

    fun createDefaultDialog(): NavDirections

    fun createCancelDialog(): NavDirections

    fun createLifestyleHighlightDialog(
        lifestyleHighlightPreviewParam: LifestyleHighlightPreviewParam
    ): NavDirections

    fun createCysaLioDialog(
        cysaLioParams: CysaLioParams
    ): NavDirections

    fun createGenericDialog(): NavDirections

    fun createMessagingSheet(
        messagingSheetParams: MessagingSheetParams
    ): NavDirections

    fun createDiscountDialog(discountDialogModel: DiscountDialogModel): NavDirections

    fun createRemovePartnerDialog(removePartnerDialogParams: RemovePartnerDialogParams): NavDirections

    /**
     * All four values are plain strings, so callers must keep their order in step with the
     * declaration.
     */
    fun createConfirmationDialog(partnerChiffre: String, displayName: String, pathName: String, source: String): NavDirections

    fun createTextDialog(titleRes: String, messageRes: String): NavDirections

    /**
     * The title is a String while the message is an Int.
     */
    fun createTrackedDialog(
        titleRes: String,
        messageRes: Int,
        trackingPath: TrackingPath
    ): NavDirections

    /**
     * Takes only a tracking path, with no text arguments.
     */
    fun createTrackingDialog(trackingPath: TrackingPath): NavDirections

    fun createReactionDialog(reactionDialogParams: ReactionDialogParams): NavDirections
}
