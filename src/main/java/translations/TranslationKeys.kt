/*
 * Holds string resource ids for the match celebration, profile completeness, the distance search
 * alert, reaction hints and several links. It shares its name with translation.TranslationKeys in
 * another package, so a file's imports decide which one it reads.
 */
package translations

/**
 * Keys of translated texts, read through the Translator.
 */
object TranslationKeys {
    val PARTNER_NAME_AND_HE_LIKES_YOUR_PROFILE: Int = R.string.tk_match_celebration_headline
    /**
     * The five behind-column texts map in order to columns 1 to 5.
     */
    val YOUR_OPPORTUNITY_HAS_ARRIVED: Int = R.string.match_celebration_behind_column_1
    val YOU_HAD_A_GOOD_FEELING_NOW_UNLOCK: Int = R.string.match_celebration_behind_column_2
    val YOUR_INTUITION_SHOULD_NOT_TAKE_YOU_ASTRAY: Int = R.string.match_celebration_behind_column_3
    val A_GREAT_OPPORTUNITY: Int = R.string.match_celebration_behind_column_4
    val YOU_ARE_LUCKY: Int = R.string.match_celebration_behind_column_5
    /**
     * contactFormUrl and PROF_MSER_URL hold links, which are resolved like any other text.
     */
    val contactFormUrl: Int = R.string.tk_contact_form_url
    val completeness_title: Int = R.string.tk_completeness_title
    val no_communication_hint: Int = R.string.tk_completeness_no_communication_hint
    /**
     * The progress keys run low, medium, high, complete. The caller decides which one applies.
     */
    val progress_low: Int = R.string.tk_completeness_progress_low
    val progress_medium: Int = R.string.tk_completeness_progress_medium
    val progress_high: Int = R.string.tk_completeness_progress_high
    val progress_complete: Int = R.string.tk_completeness_progress_complete
    val NAV_IMAGE_CLOSE: Int = R.string.tk_nav_image_close
    /**
     * errorMessage resolves to the same generic error resource as the other objects' generic error
     * entries.
     */
    val errorMessage: Int = R.string.tk_generic_error_message
    val positiveButtonText: Int = R.string.tk_distance_search_alert_positive
    val negativeButtonText: Int = R.string.tk_distance_search_alert_negative
    val reactionTitle: Int = R.string.tk_reaction_title
    /**
     * hint1 to hint5 map in order to reaction hint resources 1 to 5.
     */
    val hint1: Int = R.string.tk_reaction_hint_1
    val hint2: Int = R.string.tk_reaction_hint_2
    val hint3: Int = R.string.tk_reaction_hint_3
    val hint4: Int = R.string.tk_reaction_hint_4
    val hint5: Int = R.string.tk_reaction_hint_5
    val PROF_MSER_URL: Int = R.string.tk_prof_mser_url
}
