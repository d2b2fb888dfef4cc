/*
 * Holds string resource ids, not dimension values. They cover errors, the value compensation
 * dialog, discovery tags, three healthy-dating cards with a title and three texts each, the opt-in
 * hint and profile empty states.
 */
package translations

/**
 * Keys of translated texts (login, profile editors, the discovery card's tags, the healthy-dating
 * cards), read through the Translator.
 */
object Dimens {
    /**
     * This id is the same generic error resource that both TranslationKeys objects reference.
     */
    val genericError: Int = R.string.tk_generic_error_message
    /**
     * vk_connect_error_ums points at the Google login error resource.
     */
    val vk_connect_error_ums: Int = R.string.login_google_error
    val noConnectionErrorMessage: Int = R.string.registration_no_connection
    /**
     * The five value compensation entries belong to one dialog: its title, its message, both
     * buttons, and the toast shown after declining.
     */
    val valueCompensationDialogTitle: Int = R.string.value_compensation_title
    val valueCompensationDialogMessage: Int = R.string.value_compensation_message
    val valueCompensationDialogOkButton: Int = R.string.value_compensation_ok
    val valueCompensationDialogCancelButton: Int = R.string.value_compensation_cancel
    val valueCompensationToastMessage: Int = R.string.value_compensation_declined
    val newTagLabel: Int = R.string.discovery_tag_new
    val onlineTagLabel: Int = R.string.discovery_tag_online
    /**
     * Each card follows one pattern, a title followed by texts 1 to 3, so adding a card means
     * adding four ids in the same shape.
     */
    val healthyDatingFirstCardTitle: Int = R.string.tk_healthy_dating_card1_title
    val healthyDatingFirstCardFirstText: Int = R.string.tk_healthy_dating_card1_text1
    val healthyDatingFirstCardSecondText: Int = R.string.tk_healthy_dating_card1_text2
    val healthyDatingFirstCardThirdText: Int = R.string.tk_healthy_dating_card1_text3
    val healthyDatingSecondCardTitle: Int = R.string.tk_healthy_dating_card2_title
    val healthyDatingSecondCardFirstText: Int = R.string.tk_healthy_dating_card2_text1
    val healthyDatingSecondCardSecondText: Int = R.string.tk_healthy_dating_card2_text2
    val healthyDatingSecondCardThirdText: Int = R.string.tk_healthy_dating_card2_text3
    val healthyDatingThirdCardTitle: Int = R.string.tk_healthy_dating_card3_title
    val healthyDatingThirdCardFirstText: Int = R.string.tk_healthy_dating_card3_text1
    val healthyDatingThirdCardSecondText: Int = R.string.tk_healthy_dating_card3_text2
    val healthyDatingThirdCardThirdText: Int = R.string.tk_healthy_dating_card3_text3
    val optInHint_hint_text: Int = R.string.opt_in_hint_text
    /**
     * EMPTY_ELEMENT_TEXT and the about-me entry both supply text for profile parts that have no
     * content yet.
     */
    val EMPTY_ELEMENT_TEXT: Int = R.string.profile_element_empty_text
    val aboutMeItem_aboutMeText_emptyState: Int = R.string.about_me_statement_empty
}
