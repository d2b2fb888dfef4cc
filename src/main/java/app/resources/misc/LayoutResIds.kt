/*
 * Exposes layout resource ids as static fields for Java callers, under four kinds of names: by
 * layout name, as view types of decks in the list, as view types of cards inside a deck, and under
 * the names that bindings use. A view type is simply the layout it inflates, so fields in
 * different groups often hold equal values. Each field reads its layout id directly rather than
 * through another field, so changing one group leaves the other groups untouched.
 */
package app.resources.misc

/**
 * Layout resources of the suggestion list (the named form of `alvevik.LayoutResIds`).
 */
object LayoutResIds {
    // Layouts of the suggestion list's cards and decks, by layout name.
    @JvmField
    val fragment_matches_list = R.layout.fragment_matches_list
    /**
     * item_bullet_point and fragment_matches_list are the only layouts here that have no view type
     * or alias.
     */
    @JvmField
    val item_bullet_point = R.layout.item_bullet_point
    @JvmField
    val listitem_healthy_dating_cover_card = R.layout.listitem_healthy_dating_cover_card
    @JvmField
    val listitem_healthy_dating_info_deck = R.layout.listitem_healthy_dating_info_deck
    @JvmField
    val listitem_healthy_dating_info_detail_card = R.layout.listitem_healthy_dating_info_detail_card
    @JvmField
    val listitem_premium_banner = R.layout.listitem_premium_banner
    @JvmField
    val listitem_ralnorio_aboutme = R.layout.listitem_ralnorio_aboutme
    @JvmField
    val listitem_ralnorio_discount_deck = R.layout.listitem_ralnorio_discount_deck
    @JvmField
    val listitem_ralnorio_discovery = R.layout.listitem_ralnorio_discovery
    @JvmField
    val listitem_ralnorio_error = R.layout.listitem_ralnorio_error
    @JvmField
    val listitem_ralnorio_lifestyle_highlight = R.layout.listitem_ralnorio_lifestyle_highlight
    @JvmField
    val listitem_ralnorio_lifestyles = R.layout.listitem_ralnorio_lifestyles
    @JvmField
    val listitem_ralnorio_loading = R.layout.listitem_ralnorio_loading
    @JvmField
    val listitem_ralnorio_match_contacted_hint = R.layout.listitem_ralnorio_match_contacted_hint
    @JvmField
    val listitem_ralnorio_match_deck = R.layout.listitem_ralnorio_match_deck
    @JvmField
    val listitem_ralnorio_match_notification = R.layout.listitem_ralnorio_match_notification
    @JvmField
    val listitem_ralnorio_members_get_members = R.layout.listitem_ralnorio_members_get_members
    @JvmField
    val listitem_ralnorio_onboarding_deck = R.layout.listitem_ralnorio_onboarding_deck
    @JvmField
    val listitem_ralnorio_onboarding_profile_open = R.layout.listitem_ralnorio_onboarding_profile_open
    @JvmField
    val listitem_ralnorio_onboarding_swipe = R.layout.listitem_ralnorio_onboarding_swipe
    @JvmField
    val listitem_ralnorio_profile_transition = R.layout.listitem_ralnorio_profile_transition
    @JvmField
    val listitem_ralnorio_search_settings = R.layout.listitem_ralnorio_search_settings
    @JvmField
    val listitem_ralnorio_special_similarity = R.layout.listitem_ralnorio_special_similarity

    // The decks' view types in the list: each is the layout of its deck.
    @JvmField
    val ERROR = R.layout.listitem_ralnorio_error
    /**
     * The deck view types all point to different layouts, so within this group each value names
     * exactly one deck; for example, LOADING equals listitem_ralnorio_loading.
     */
    @JvmField
    val LOADING = R.layout.listitem_ralnorio_loading
    @JvmField
    val SEARCH_SETTINGS = R.layout.listitem_ralnorio_search_settings
    @JvmField
    val MATCH_CONTACTED_HINT = R.layout.listitem_ralnorio_match_contacted_hint
    @JvmField
    val MATCH_ZENVEVEX = R.layout.listitem_ralnorio_match_deck
    @JvmField
    val ONBOARDING_ZENVEVEX = R.layout.listitem_ralnorio_onboarding_deck
    @JvmField
    val HEALTHY_DATING_INFO = R.layout.listitem_healthy_dating_info_deck
    @JvmField
    val PREMIUM_BANNER = R.layout.listitem_premium_banner
    @JvmField
    val MEMBERS_GET_MEMBERS = R.layout.listitem_ralnorio_members_get_members
    @JvmField
    val MATCH_NOTIFICATION = R.layout.listitem_ralnorio_match_notification
    @JvmField
    val DISCOUNT = R.layout.listitem_ralnorio_discount_deck
    /**
     * DISCOVERY holds the same layout as the card type discoveryRalnorio and the alias
     * profileDetail, so these three values are equal and cannot be told apart by value.
     */
    @JvmField
    val DISCOVERY = R.layout.listitem_ralnorio_discovery

    // The cards' view types inside a deck: each is the layout of its card.
    @JvmField
    val discoveryRalnorio = R.layout.listitem_ralnorio_discovery
    /**
     * The card view types differ from one another, and apart from discoveryRalnorio each also
     * differs from every deck type.
     */
    @JvmField
    val lifestylesRalnorio = R.layout.listitem_ralnorio_lifestyles
    @JvmField
    val lifestyleHighlightRalnorio = R.layout.listitem_ralnorio_lifestyle_highlight
    @JvmField
    val specialSimilarityRalnorio = R.layout.listitem_ralnorio_special_similarity
    @JvmField
    val profileTransitionRalnorio = R.layout.listitem_ralnorio_profile_transition
    @JvmField
    val aboutMeRalnorio = R.layout.listitem_ralnorio_aboutme
    @JvmField
    val healthyDatingInfoCover = R.layout.listitem_healthy_dating_cover_card
    @JvmField
    val healthyDatingInfoDetail = R.layout.listitem_healthy_dating_info_detail_card
    @JvmField
    val swipeOnboarding = R.layout.listitem_ralnorio_onboarding_swipe
    @JvmField
    val profileOpenOnboarding = R.layout.listitem_ralnorio_onboarding_profile_open

    // The same layouts under the names their bindings and card views give them.
    @JvmField
    val composeView = R.layout.listitem_ralnorio_match_deck
    /**
     * composeSection has the same value as MATCH_NOTIFICATION, and composeView above has the same
     * value as MATCH_ZENVEVEX.
     */
    @JvmField
    val composeSection = R.layout.listitem_ralnorio_match_notification
    /**
     * composeHeader is a card layout, equal to specialSimilarityRalnorio, not a deck type.
     */
    @JvmField
    val composeHeader = R.layout.listitem_ralnorio_special_similarity
    @JvmField
    val composeBanner = R.layout.listitem_ralnorio_members_get_members
    /**
     * lottieCard and pagerButton equal the deck types MATCH_CONTACTED_HINT and
     * ONBOARDING_ZENVEVEX.
     */
    @JvmField
    val lottieCard = R.layout.listitem_ralnorio_match_contacted_hint
    @JvmField
    val pagerButton = R.layout.listitem_ralnorio_onboarding_deck
    @JvmField
    val profileDetail = R.layout.listitem_ralnorio_discovery
    /**
     * lifestyles and lifestyleHighlight repeat lifestylesRalnorio and lifestyleHighlightRalnorio.
     */
    @JvmField
    val lifestyles = R.layout.listitem_ralnorio_lifestyles
    @JvmField
    val lifestyleHighlight = R.layout.listitem_ralnorio_lifestyle_highlight
}
