package dialog.factory

import androidx.navigation.NavDirections
import app.dialogs.factory.DialogFactory
import app.navigation2.GlobalNavDirections
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.matchprofile.view.highlightpreview.model.LifestyleHighlightPreviewParam
import de.bravivan.quatevel.core.view.model.IxteToDialogViewParams
import navigation3.MatchProfileNavigation

/**
 * Builds dialog directions for the match profile screen; each create call returns NavDirections
 * and does not navigate. Generic and global dialogs go through GlobalNavDirections,
 * profile-specific ones through MatchProfileNavigation.factory.
 */
class DialogNavigatorImpl : DialogFactory {
    override fun createDefaultDialog(): NavDirections = GlobalNavDirections.createDefaultDialog()
    override fun createCancelDialog(): NavDirections = GlobalNavDirections.createCancelDialog()

    override fun createLifestyleHighlightDialog(param: LifestyleHighlightPreviewParam): NavDirections =
        MatchProfileNavigation.factory.createLifestyleHighlightDialog(param)

    override fun createCysaLioDialog(params: CysaLioParams): NavDirections =
        GlobalNavDirections.createCysaLioDialog(params)

    /**
     * draftMode is fixed to false here, so this factory never opens the generic dialog in draft
     * mode.
     */
    override fun createGenericDialog(): NavDirections =
        MatchProfileNavigation.factory.createGenericDialog(draftMode = false)

    override fun createMessagingSheet(params: MessagingSheetParams): NavDirections =
        MatchProfileNavigation.factory.createMessagingSheet(params)

    override fun createDiscountDialog(model: DiscountDialogModel): NavDirections =
        GlobalNavDirections.createDiscountDialog(model)

    override fun createRemovePartnerDialog(params: RemovePartnerDialogParams): NavDirections =
        MatchProfileNavigation.factory.createRemovePartnerDialog(params)

    override fun createConfirmationDialog(
        partnerChiffre: String,
        displayName: String,
        pathName: String,
        source: String?
    ): NavDirections {
        // Argument order must match the IxteToDialogViewParams constructor; all four values
        // are passed through unchanged, including a null source.
        val params = IxteToDialogViewParams(partnerChiffre, displayName, pathName, source)
        return MatchProfileNavigation.factory.createConfirmationDialog(params)
    }

    override fun createTextDialog(partnerId: String, partnerName: String): NavDirections =
        MatchProfileNavigation.factory.createTextDialog(partnerId, partnerName)

    override fun createTrackedDialog(
        chiffre: String,
        index: Int,
        trackingPath: TrackingPath,
    ): NavDirections {
        // index is passed through unchecked; any range check is left to the receiving screen.
        val params = PartnerGalleryFragmentParams(chiffre, index, trackingPath)
        return MatchProfileNavigation.factory.createTrackedDialog(params)
    }

    /**
     * Return type is inferred from the factory call, unlike the explicitly typed overrides around
     * it.
     */
    override fun createTrackingDialog(path: TrackingPath) = MatchProfileNavigation.factory.createTrackingDialog(path)
    override fun createReactionDialog(params: ReactionDialogParams): NavDirections =
        MatchProfileNavigation.factory.createReactionDialog(params)
}
