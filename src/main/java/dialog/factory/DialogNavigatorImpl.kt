/*
 * Maps each DialogFactory request to a NavDirections value and does not navigate itself. The
 * default, cancel, CysaLio and discount dialogs use the shared GlobalNavDirections actions. Every
 * other request, including own profile and tracking, goes through MatchProfileNavigation. Requests
 * that arrive as several loose arguments are first packed into the param object the builder
 * expects.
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
import navigation3.MatchProfileNavigation

/**
 * Holds no fields, so every method depends only on its arguments, and the methods can be called in
 * any order.
 */
class DialogNavigatorImpl : DialogFactory {
    override fun createDefaultDialog(): NavDirections = GlobalNavDirections.actionSimpleFirst()
    override fun createCancelDialog(): NavDirections = GlobalNavDirections.actionSimpleSecond()

    override fun createLifestyleHighlightDialog(param: LifestyleHighlightPreviewParam): NavDirections =
        MatchProfileNavigation.createLifestyleHighlightPreview(param)

    override fun createCysaLioDialog(params: CysaLioParams): NavDirections =
        GlobalNavDirections.actionCysaLioLayer(params)

    /**
     * The own profile, opened without the bottom navigation.
     */
    override fun createGenericDialog(): NavDirections =
        MatchProfileNavigation.createNavOwnProfile(showBottomNav = false)

    override fun createMessagingSheet(params: MessagingSheetParams): NavDirections =
        MatchProfileNavigation.createMessagingBottomSheet(params)

    override fun createDiscountDialog(model: DiscountDialogModel): NavDirections =
        GlobalNavDirections.actionDiscountDialog(model)

    override fun createRemovePartnerDialog(params: RemovePartnerDialogParams): NavDirections =
        MatchProfileNavigation.createRemovePartnerDialog(params)

    override fun createConfirmationDialog(
        partnerChiffre: String,
        displayName: String,
        pathName: String,
        source: String
    ): NavDirections {
        // Argument order must match the IxteToDialogViewParams constructor; all four values
        // are passed through unchanged.
        val params = IxteToDialogViewParams(partnerChiffre, displayName, pathName, source)
        // The four strings are not checked here, so empty values reach the dialog params as given.
        return MatchProfileNavigation.createIxteToDialog(params)
    }

    override fun createTextDialog(partnerId: String, partnerName: String): NavDirections =
        MatchProfileNavigation.createCompatibilityCheck(partnerId, partnerName)

    override fun createTrackedDialog(
        chiffre: String,
        index: Int,
        trackingPath: TrackingPath,
    ): NavDirections {
        // Packs chiffre, index and trackingPath positionally into the single argument the gallery
        // builder takes.
        val params = PartnerGalleryFragmentParams(chiffre, index, trackingPath)
        return MatchProfileNavigation.createPartnerGallery(params)
    }

    /**
     * Unlike most members, the return type is inferred from createJalneLiaLayer rather than
     * declared. It must still satisfy the return type that DialogFactory declares.
     */
    override fun createTrackingDialog(path: TrackingPath) = MatchProfileNavigation.createJalneLiaLayer(path)
    override fun createReactionDialog(params: ReactionDialogParams): NavDirections =
        MatchProfileNavigation.createReactionDialog(params)
}
