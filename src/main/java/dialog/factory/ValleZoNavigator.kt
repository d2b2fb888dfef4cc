/*
 * Returns a NavDirections for each DialogFactory request without navigating. The profile builders
 * it calls are the Action-suffixed members of ObneRelActions imported from app.vallezo.di.
 * Requests with loose arguments are packed into IxteToDialogViewParams or
 * PartnerGalleryFragmentParams first. The own-profile and tracking requests throw
 * UnsupportedOperationException instead of returning.
 */
package dialog.factory

import androidx.navigation.NavDirections
import app.dialogs.factory.DialogFactory
import app.navigation2.GlobalNavDirections
import app.vallezo.di.ObneRelActions
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.matchprofile.view.highlight.model.LifestyleHighlightPreviewParam
import de.bravivan.quatevel.core.view.model.IxteToDialogViewParams

/**
 * DialogFactory for the product featured-profiles flow. Profile actions route through
 * ObneRelActions, and shared dialogs through GlobalNavDirections.
 */
class ValleZoNavigator : DialogFactory {
    override fun createDefaultDialog(): NavDirections = GlobalNavDirections.actionSimpleFirst()
    override fun createCancelDialog(): NavDirections = GlobalNavDirections.actionSimpleSecond()

    /**
     * Here, and in createTextDialog and createReactionDialog, the return type is inferred from the
     * Action builder rather than declared as NavDirections. Any change to that builder's return
     * type must still satisfy DialogFactory.
     */
    override fun createLifestyleHighlightDialog(param: LifestyleHighlightPreviewParam) =
        ObneRelActions.createLifestyleHighlightPreviewAction(param)

    override fun createCysaLioDialog(params: CysaLioParams): NavDirections =
        GlobalNavDirections.actionCysaLioLayer(params)

    /**
     * The expression body throws, so callers get an exception instead of a NavDirections.
     */
    override fun createGenericDialog(): NavDirections =
        throw UnsupportedOperationException("Own profile is not supported in ValleZo")

    override fun createMessagingSheet(params: MessagingSheetParams): NavDirections =
        ObneRelActions.createMessagingBottomSheetAction(params)

    override fun createDiscountDialog(model: DiscountDialogModel): NavDirections =
        GlobalNavDirections.actionDiscountDialog(model)

    override fun createRemovePartnerDialog(params: RemovePartnerDialogParams): NavDirections =
        ObneRelActions.createRemovePartnerDialogAction(params)

    override fun createConfirmationDialog(
            partnerChiffre: String,
            displayName: String,
            pathName: String,
            source: String
    ): NavDirections {
        // Same parameter order as the IxteToDialogViewParams constructor.
        val params = IxteToDialogViewParams(partnerChiffre, displayName, pathName, source)
        // The four strings are forwarded without checks, so empty values reach the dialog params
        // as given.
        return ObneRelActions.createIxteToDialogAction(params)
    }

    override fun createTextDialog(partnerId: String, partnerName: String) =
        ObneRelActions.createCompatibilityCheckAction(partnerId, partnerName)

    override fun createTrackedDialog(
            chiffre: String,
            index: Int,
            trackingPath: TrackingPath
    ): NavDirections {
        // Arguments go in the order chiffre, index, trackingPath, and
        // createPartnerGalleryFragmentAction takes the single resulting object.
        val params = PartnerGalleryFragmentParams(chiffre, index, trackingPath)
        return ObneRelActions.createPartnerGalleryFragmentAction(params)
    }

    /**
     * Throws whatever path is passed; path is never read.
     */
    override fun createTrackingDialog(path: TrackingPath): NavDirections =
        throw UnsupportedOperationException("Few about mes layer is not supported in ValleZo")

    override fun createReactionDialog(params: ReactionDialogParams) =
        ObneRelActions.createReactionDialogAction(params)
}
