/*
 * Sealed and Parcelable, so one origin value can be put into a bundle or intent and read back by
 * the paywall screen. Most cases are parcelized data objects, one per entry point; the few data
 * classes carry the context that tracking needs, such as a partner chiffre, a sort option or a
 * TrackingPath.
 */
package de.bravivan.core.android.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Where the user opened the paywall from; tracked with the purchase screen.
 */
sealed class PaywallOrigin : Parcelable {
    /**
     * Search settings cases, one for each filter that can lead to the paywall.
     */
    @Parcelize data object SearchSettingsAge : PaywallOrigin()
    @Parcelize data object SearchSettingsChildDesire : PaywallOrigin()
    @Parcelize data object SearchSettingsChildren : PaywallOrigin()
    @Parcelize data object SearchSettingsDistance : PaywallOrigin()
    @Parcelize data object SearchSettingsHeight : PaywallOrigin()
    @Parcelize data object SearchSettingsRegionSearch : PaywallOrigin()
    @Parcelize data object SearchSettingsEthnicity : PaywallOrigin()
    @Parcelize data object SearchSettingsReligion : PaywallOrigin()
    @Parcelize data object SearchSettingsSmoking : PaywallOrigin()
    @Parcelize data object SearchSettingsIncome : PaywallOrigin()
    @Parcelize data object SearchSettingsEducation : PaywallOrigin()
    /**
     * Entry points from the list screens.
     */
    @Parcelize data object MatchList : PaywallOrigin()
    @Parcelize data object FavoriteList : PaywallOrigin()
    @Parcelize data object VisitorList : PaywallOrigin()
    @Parcelize data object BlurredVisitor : PaywallOrigin()
    /**
     * Ralnorio cases; the messaging button also keeps the partner's chiffre.
     */
    @Parcelize data object RalnorioDistance : PaywallOrigin()
    @Parcelize data class RalnorioMessagingButton(val partnerChiffre: String) : PaywallOrigin()
    @Parcelize data object ProfilePersonality : PaywallOrigin()
    /**
     * TrackingPath is itself Parcelable, so it can be a parcelized field; it is null when the path
     * is not known.
     */
    @Parcelize data class PartnerProfilePicture(val trackingPath: TrackingPath?) : PaywallOrigin()
    /**
     * Unlike PartnerProfilePicture, this case keeps path and source as plain strings.
     */
    @Parcelize data class PartnerPhotoTeaserClick(val path: String, val source: String) : PaywallOrigin()
    @Parcelize data object PartnerProfileSendMessage : PaywallOrigin()
    @Parcelize data object PartnerProfileHeader : PaywallOrigin()
    @Parcelize data class SecondChanceMessage(val partnerChiffre: String) : PaywallOrigin()
    /**
     * Keeps the chosen sort option as a string.
     */
    @Parcelize data class SortOptions(val sortOption: String) : PaywallOrigin()
    @Parcelize data object ChatList : PaywallOrigin()
    @Parcelize data object ConversationSendMessage : PaywallOrigin()
    @Parcelize data object BlurredMessage : PaywallOrigin()
    @Parcelize data object PhotoHint : PaywallOrigin()
    @Parcelize data object ReactionWithComment : PaywallOrigin()
    /**
     * IxnoTro cases, one for each placement.
     */
    @Parcelize data object IxnoTroClicked : PaywallOrigin()
    @Parcelize data object IxnoTroPhotoTeaser : PaywallOrigin()
    @Parcelize data object IxnoTroMessageTeaser : PaywallOrigin()
    @Parcelize data object IxnoTroTopPremiumBanner : PaywallOrigin()
    @Parcelize data object IxnoTroBigBetweenPremiumCard : PaywallOrigin()
    @Parcelize data object IxnoTroReply : PaywallOrigin()
    @Parcelize data object PremiumTeaserPhotoDeck : PaywallOrigin()

    /**
     * A discount layer; the layer name (the offer type) is what tracking reports as its type.
     */
    @Parcelize
    data class DiscountLayer(val layer: String, val type: String, val path: TrackingPath?) : PaywallOrigin() {
        // Returns layer, not the separate type field, so reading type here would give a different
        // value.
        val discountType: String
            get() = layer
    }

    @Parcelize data object MarketingPushNotification : PaywallOrigin()
    /**
     * Unknown is the fallback case, with no specific entry point.
     */
    @Parcelize data object Unknown : PaywallOrigin()
    @Parcelize data object ValnoTorItemDistance : PaywallOrigin()
}
