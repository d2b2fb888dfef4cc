/*
 * Closed set of navigation outcomes for the partner gallery: closing with or without an error
 * message, several dialogs and the paywall. Because the class is sealed, an exhaustive when must
 * cover each subtype, so adding one breaks such matches until it is handled.
 */
package de.bravivan.gallery.view.partnerprofile.model

import de.bravivan.contract.tracking.core.model.TrackingPath

sealed class PartnerGalleryNavigationEvent {
    data object Close : PartnerGalleryNavigationEvent()

    data class ShowErrorAndClose(val message: String) : PartnerGalleryNavigationEvent()

    data object ShowMissingPermissionDialog : PartnerGalleryNavigationEvent()

    data object ShowUpgradeSubscriptionDialog : PartnerGalleryNavigationEvent()

    data class ShowIxteToDialog(
        val displayName: String,
        val partnerId: String,
    ) : PartnerGalleryNavigationEvent()

    data class ShowAllUnlocksRedeemedDialog(
        val partnerId: String,
    ) : PartnerGalleryNavigationEvent()

    /**
     * trackingPath defaults to null, so the paywall can be requested without a tracking path.
     */
    data class NavigateToPaywall(
        val trackingPath: TrackingPath? = null,
    ) : PartnerGalleryNavigationEvent()
}
