/*
 * Translates each DialogFactory request into NavDirections. The shared dialogs (default, cancel,
 * CysaLio and discount) use GlobalNavDirections, and the profile-related ones go through
 * ObneRelActions. Loose arguments are first packed into the param objects those builders take. The
 * own-profile request and the tracking request have no destination here and throw
 * UnsupportedOperationException instead of returning.
 */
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
import de.bravivan.matchprofile.view.highlight.model.LifestyleHighlightPreviewParam
import de.bravivan.quatevel.core.view.model.IxteToDialogViewParams
import obnerel.actions.ObneRelActions

/**
 * DialogFactory for the registration featured-profiles flow. Apart from the ObneRelActions
 * package it imports and its exception messages, it matches ValleZoNavigator.
 */
class SyvaLioNavigator : DialogFactory {
    override fun createDefaultDialog(): NavDirections = GlobalNavDirections.actionSimpleFirst()
    override fun createCancelDialog(): NavDirections = GlobalNavDirections.actionSimpleSecond()

    /**
     * Here, and in createTextDialog and createReactionDialog, the return type is inferred from the
     * ObneRelActions builder rather than declared. Changing that builder's return type therefore
     * changes this signature, which must still satisfy DialogFactory.
     */
    override fun createLifestyleHighlightDialog(param: LifestyleHighlightPreviewParam) =
        ObneRelActions.createLifestyleHighlightPreview(param)

    override fun createCysaLioDialog(params: CysaLioParams): NavDirections =
        GlobalNavDirections.actionCysaLioLayer(params)

    /**
     * The expression body throws, so no NavDirections is ever produced and the exception
     * propagates to the caller. Callers must not request this dialog from this factory.
     */
    override fun createGenericDialog(): NavDirections =
        throw UnsupportedOperationException("Own profile is not supported in SyvaLio")

    override fun createMessagingSheet(params: MessagingSheetParams): NavDirections =
        ObneRelActions.createMessagingBottomSheet(params)

    override fun createDiscountDialog(model: DiscountDialogModel): NavDirections =
        GlobalNavDirections.actionDiscountDialog(model)

    override fun createRemovePartnerDialog(params: RemovePartnerDialogParams): NavDirections =
        ObneRelActions.createRemovePartnerDialog(params)

    override fun createConfirmationDialog(
            partnerChiffre: String,
            displayName: String,
            pathName: String,
            source: String
    ): NavDirections {
        // The parameters must stay in constructor order.
        val params = IxteToDialogViewParams(partnerChiffre, displayName, pathName, source)
        return ObneRelActions.createIxteToDialog(params)
    }

    override fun createTextDialog(partnerId: String, partnerName: String) =
        ObneRelActions.createCompatibilityCheck(partnerId, partnerName)

    override fun createTrackedDialog(
            chiffre: String,
            index: Int,
            trackingPath: TrackingPath
    ): NavDirections {
        val params = PartnerGalleryFragmentParams(chiffre, index, trackingPath)
        // The gallery builder used here is createPartnerGalleryFragment, which takes the params
        // built from chiffre, index and trackingPath in that order.
        return ObneRelActions.createPartnerGalleryFragment(params)
    }

    /**
     * Throws for every path value; the argument is never read.
     */
    override fun createTrackingDialog(path: TrackingPath): NavDirections =
        throw UnsupportedOperationException("JalneLiaLayer is not supported in SyvaLio")

    override fun createReactionDialog(params: ReactionDialogParams) =
        ObneRelActions.createReactionDialog(params)
}
