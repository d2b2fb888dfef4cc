/*
 * Collects the string resource ids of the paywall screens as plain Ints that callers resolve
 * themselves. These cover the show room pages, the retry and error texts, terms, product labels,
 * legal and teaser texts, and price and unit labels. Several names point at the same resource, so
 * editing one string changes the text under every such name.
 */
package paywall

import res.R

/**
 * Strings of the paywall screens.
 */
object PaywallResources {
    /**
     * Titles and descriptions come in pairs for pages one to five, matching the five page images
     * in FloatingActionButtons.
     */
    val showRoomPageOneTitle: Int = R.string.showroom_page_one_title
    val showRoomPageOneDescription: Int = R.string.showroom_page_one_description
    val showRoomPageTwoTitle: Int = R.string.showroom_page_two_title
    val showRoomPageTwoDescription: Int = R.string.showroom_page_two_description
    val showRoomPageThreeTitle: Int = R.string.showroom_page_three_title
    val showRoomPageThreeDescription: Int = R.string.showroom_page_three_description
    val showRoomPageFourTitle: Int = R.string.showroom_page_four_title
    val showRoomPageFourDescription: Int = R.string.showroom_page_four_description
    val showRoomPageFiveTitle: Int = R.string.showroom_page_five_title
    val showRoomPageFiveDescription: Int = R.string.showroom_page_five_description
    val retryMessage: Int = R.string.retry_purchase_message
    val retryButtonText: Int = R.string.retry_purchase_button
    @JvmField
    val errorMessage: Int = R.string.paywall_error_message
    val ERROR_TEXT: Int = R.string.paywall_terms_error
    val TERMS_AND_CONDITIONS_TEXT: Int = R.string.paywall_terms_text
    /**
     * benefitsHeadlineResId and productBenefitsHeadline resolve to one string. In the same way,
     * each left, middle and right label below shares its resource with the matching product title.
     */
    val benefitsHeadlineResId: Int = R.string.paywall_benefits_headline
    val productBenefitsHeadline: Int = R.string.paywall_benefits_headline
    val leftLabelResId: Int = R.string.paywall_product_left_title
    val middleLabelResId: Int = R.string.paywall_product_middle_title
    val rightLabelResId: Int = R.string.paywall_product_right_title
    val productLeftTitle: Int = R.string.paywall_product_left_title
    val productMiddleTitle: Int = R.string.paywall_product_middle_title
    val productRightTitle: Int = R.string.paywall_product_right_title
    val unlimitedProductTitle: Int = R.string.paywall_product_unlimited_title
    val subscriptionPageTitle: Int = R.string.paywall_subscription_title
    val titleResId: Int = R.string.paywall_match_unlock_title
    /**
     * The legal names below resolve to only three resources: one for consumables, one for
     * subscriptions and one for the match unlock.
     */
    val legalTextAcceptTermsConsumable: Int = R.string.paywall_legal_accept_terms_consumable
    val legalTextAcceptTermsConsumableFullSize: Int = R.string.paywall_legal_accept_terms_consumable
    val legalTextAcceptTermsSubscription: Int = R.string.paywall_legal_accept_terms_subscription
    val legalTextCaliforniaConsumable: Int = R.string.paywall_legal_accept_terms_consumable
    val legalTextCaliforniaConsumableFullSize: Int = R.string.paywall_legal_accept_terms_consumable
    val legalTextCaliforniaSubscription: Int = R.string.paywall_legal_accept_terms_subscription
    val legalTextMatchUnlock: Int = R.string.paywall_legal_match_unlock
    val matchUnlocksTeaserButton: Int = R.string.paywall_match_unlock_teaser_button
    val matchUnlocksTeaserText: Int = R.string.paywall_match_unlock_teaser_text
    /**
     * Both quantity names resolve to the same header string.
     */
    val quantityHeaderTitle: Int = R.string.paywall_quantity_header
    val quantityMappingTitle: Int = R.string.paywall_quantity_header
    val validThruIconDescription: Int = R.string.paywall_valid_thru
    val premiumPromoTag: Int = R.string.paywall_premium_promo_tag
    val unlimited_readchat_paywall: Int = R.string.paywall_unlimited_readchat_promo_tag
    val monthUnit: Int = R.string.paywall_month_unit
    val REGULAR_PRICE_TEXT: Int = R.string.paywall_regular_price_text
    val DISCOUNT_PRICE_TEXT: Int = R.string.paywall_discount_price_text
    val monthlyUnitLabel: Int = R.string.paywall_monthly_unit_label
    val quantityUnitLabel: Int = R.string.paywall_quantity_unit_label
}
