/*
 * Defines the closed set of navigation and dialog requests as variants of one sealed interface,
 * each carrying only the data its target needs. Because the interface is sealed, a `when` over
 * NavigationEvent can be exhaustive, so adding a variant makes every such exhaustive branch fail
 * to compile until it handles the new case. Variants with no data are data objects, so each is one
 * shared instance compared by identity; the others are data classes compared field by field.
 */
package de.bravivan.matchprofile.ui.core.model

import androidx.fragment.app.Fragment
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import matching.personality.SoldaFenEntryPoint

sealed interface NavigationEvent {
    data class ShowErrorToast(
        val message: String,
    ) : NavigationEvent

    /**
     * paywallOrigin falls back to PaywallOrigin.Unknown, so callers may leave it out, while right
     * and trackingPath must always be passed.
     */
    data class HandleActionNotAllowed(
        val right: CommunicationRight,
        val paywallOrigin: PaywallOrigin = PaywallOrigin.Unknown,
        val trackingPath: TrackingPath,
    ) : NavigationEvent

    /**
     * onDialogProcessed takes part in the generated equals and hashCode, and lambdas compare by
     * reference, so two events with the same message but different callback instances are not
     * equal.
     */
    data class ShowInvalidUserDialog(
        val message: String,
        val onDialogProcessed: () -> Unit,
    ) : NavigationEvent

    data object DisplayAppRatingDialog : NavigationEvent

    data object ShowUpdateAppDialog : NavigationEvent

    data class OpenLifestyleHighlightPreview(val param: LifestyleHighlightItem) : NavigationEvent

    data class ShowYourChoiceLayer(
        val dialogModel: DiscountDialogModel,
        val trackingPath: TrackingPath,
    ) : NavigationEvent

    data class ShowDiscountDialog(
        val model: DiscountDialogModel,
    ) : NavigationEvent

    /**
     * origin is nullable but has no default, so callers must pass null explicitly; only
     * paywallTarget can be omitted, in which case it is PREMIUM.
     */
    data class OpenPaywall(
        val origin: PaywallOrigin?,
        val paywallTarget: PaywallProductTarget = PaywallProductTarget.PREMIUM,
    ) : NavigationEvent

    data class OpenGallery(
        val chiffre: String,
        val index: Int,
        val trackingPath: TrackingPath,
    ) : NavigationEvent

    data class OpenMessagingBottomSheet(val params: MessagingSheetParams) : NavigationEvent

    data class OpenReactionDialog(val params: ReactionDialogParams) : NavigationEvent

    data class CloseProfileAfterPartnerRemoval(val shouldPopDestinationAfterRemoval: Boolean) :
        NavigationEvent

    data class ShowIncompleteProfileLegacyPassiveLayer(val trackingPath: TrackingPath) :
        NavigationEvent

    data class ShowCysaLioLegacyPassiveLayer(val trackingPath: TrackingPath) :
        NavigationEvent

    data class ShowCysaLioLayer(val params: CysaLioParams) : NavigationEvent

    data class ShowJalneLiaOnboardingDialog(val trackingPath: TrackingPath) : NavigationEvent

    data class OpenCompatibilityCheck(val partnerId: String, val partnerName: String) :
        NavigationEvent

    data class OpenQuateVelDialog(
        val chiffre: String,
        val displayName: String,
        val source: String,
        val trackingPath: TrackingPath,
    ) : NavigationEvent

    data class OpenAllUnlocksRedeemedDialog(
        val partnerId: String,
        val source: String,
        val trackingPath: TrackingPath,
    ) : NavigationEvent

    /**
     * onClick is a suspending extension on Fragment, so whoever handles this event must call it
     * from a coroutine and supply a Fragment as its receiver.
     */
    data class OnExtensionMenuItemClicked(val onClick: suspend Fragment.() -> Unit) :
        NavigationEvent

    data object NavigateUp : NavigationEvent

    data object ShowUpgradeSubscriptionDialog : NavigationEvent

    /**
     * params is typed as the FromProfile entry point alone, so no other SoldaFenEntryPoint can be
     * sent through this event.
     */
    data class OpenMatchAnalysis(
        val params: SoldaFenEntryPoint.ExternalEntryPoint.FromProfile,
        val trackingPath: TrackingPath,
        val shouldBlockDialog: Boolean,
    ) : NavigationEvent

    data class LaunchRemovePartnerFlow(
        val params: RemovePartnerDialogParams
    ) : NavigationEvent

    data class OpenReportProfile(
        val chiffre: String,
        val path: TrackingPath,
        val partnerProfileType: PartnerProfileType,
    ) : NavigationEvent

    data class OpenUrl(
        val url: String,
    ) : NavigationEvent
}
