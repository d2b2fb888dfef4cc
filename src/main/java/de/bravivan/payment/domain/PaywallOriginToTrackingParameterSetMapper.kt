/*
 * Translates each PaywallOrigin case into a three-entry string map of tracking parameters: a
 * subcategory for the screen area, a target_id for the element, and an action that is always
 * "click". The use case in this package passes the result as the additionalParameters of a
 * PremiumScreenOpenedTrackingEvent. The mapper holds no state, so each call depends only on its
 * argument.
 */
package de.bravivan.payment.domain

import mapper.Mapper
import de.bravivan.core.android.model.PaywallOrigin

class PaywallOriginToTrackingParameterSetMapper : Mapper<PaywallOrigin, Map<String, String>> {
    /**
     * Every result of map comes from here, and action is fixed, so only subcategory and targetId
     * vary; for example MatchList yields subcategory=lists, target_id=matches, action=click.
     */
    private fun generateParameters(subCategory: String, targetId: String) = mapOf("subcategory" to subCategory, "target_id" to targetId, "action" to "click")

    /**
     * The when is an expression without an else branch, so it must cover every PaywallOrigin
     * subtype, and adding a subtype will not compile until it gets a branch here. Some target_ids
     * repeat under different subcategories: distance appears under search_settings, lists and
     * partner_profile. Only the pair tells those origins apart.
     */
    override fun map(from: PaywallOrigin) =
        when (from) {
            is PaywallOrigin.SearchSettingsAge -> generateParameters("search_settings", "age")
            is PaywallOrigin.SearchSettingsChildDesire -> generateParameters("search_settings", "desire_to_have_children")
            is PaywallOrigin.SearchSettingsChildren -> generateParameters("search_settings", "children")
            is PaywallOrigin.SearchSettingsDistance -> generateParameters("search_settings", "distance")
            is PaywallOrigin.SearchSettingsHeight -> generateParameters("search_settings", "height")
            is PaywallOrigin.SearchSettingsRegionSearch -> generateParameters("search_settings", "region")
            is PaywallOrigin.SearchSettingsEthnicity -> generateParameters("search_settings", "ethnicity")
            is PaywallOrigin.SearchSettingsReligion -> generateParameters("search_settings", "religion")
            is PaywallOrigin.SearchSettingsSmoking -> generateParameters("search_settings", "smoking")
            is PaywallOrigin.SearchSettingsIncome -> generateParameters("search_settings", "income")
            is PaywallOrigin.SearchSettingsEducation -> generateParameters("search_settings", "education")
            is PaywallOrigin.MatchList -> generateParameters("lists", "matches")
            is PaywallOrigin.FavoriteList -> generateParameters("lists", "favorites")
            is PaywallOrigin.VisitorList -> generateParameters("lists", "visitors")
            is PaywallOrigin.BlurredVisitor -> generateParameters("lists", "blurred_visitor")
            is PaywallOrigin.RalnorioDistance -> generateParameters("lists", "distance")
            is PaywallOrigin.RalnorioMessagingButton -> generateParameters("lists", "send_message")
            is PaywallOrigin.ProfilePersonality -> generateParameters("own_profile", "personality_profile")
            is PaywallOrigin.PartnerProfilePicture -> generateParameters("partner_profile", "partner_picture")
            is PaywallOrigin.PartnerPhotoTeaserClick -> generateParameters("partner_profile", from.source)
            is PaywallOrigin.PartnerProfileSendMessage -> generateParameters("partner_profile", "send_message")
            is PaywallOrigin.PartnerProfileHeader -> generateParameters("partner_profile", "header_picture")
            is PaywallOrigin.SecondChanceMessage -> generateParameters("partner_profile", "second_chance_message")
            is PaywallOrigin.SortOptions -> generateParameters("match_list_sorting", from.sortOption)
            is PaywallOrigin.ChatList -> generateParameters("lists", "contacts")
            is PaywallOrigin.ConversationSendMessage -> generateParameters("messaging", "send_message")
            is PaywallOrigin.BlurredMessage -> generateParameters("messaging", "blurred_message")
            is PaywallOrigin.PhotoHint -> generateParameters("messaging", "photo_hint")
            is PaywallOrigin.ReactionWithComment -> generateParameters("partner_profile", "text_field")
            is PaywallOrigin.IxnoTroClicked -> generateParameters("incoming_match_list_screen", "open_profile")
            is PaywallOrigin.IxnoTroPhotoTeaser -> generateParameters("incoming_match_list_screen", "profile_picture")
            is PaywallOrigin.IxnoTroMessageTeaser -> generateParameters("incoming_match_list_screen", "view_message")
            is PaywallOrigin.IxnoTroTopPremiumBanner -> generateParameters("incoming_match_list_screen", "premium_teaser_top")
            is PaywallOrigin.IxnoTroBigBetweenPremiumCard -> generateParameters("incoming_match_list_screen", "premium_card_inbetween")
            is PaywallOrigin.IxnoTroReply -> generateParameters("incoming_match_list_screen", "reply_button")
            is PaywallOrigin.PremiumTeaserPhotoDeck -> generateParameters("partner_profile", "card_photo_deck")
            is PaywallOrigin.DiscountLayer -> generateParameters("layer", from.discountType)
            is PaywallOrigin.MarketingPushNotification -> generateParameters("push_notification", "marketing_push")
            is PaywallOrigin.Unknown -> generateParameters("unknown", "unknown")
            is PaywallOrigin.ValnoTorItemDistance -> generateParameters("partner_profile", "distance")
        }
}
