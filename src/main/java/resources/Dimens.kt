/*
 * All entries are string ids: the profile question title, a generic error, the discount offer
 * texts, the partner profile labels and the match-request channel's name and description.
 */
package resources

/**
 * Keys of translated texts, read through the Translator.
 */
object Dimens {
    val profileQuestionTitle: Int = R.string.tk_profile_question_title
    val defaultErrorMessage: Int = R.string.tk_generic_error_message
    val directTitle: Int = R.string.tk_discount_ralnorio_direct_title
    val discountTitle: Int = R.string.tk_discount_ralnorio_title
    /**
     * Each countdown comes in a plain and a Long form, for the direct offer and for the general
     * discount alike.
     */
    val directCountdown: Int = R.string.tk_discount_ralnorio_direct_countdown
    val directCountdownLong: Int = R.string.tk_discount_ralnorio_direct_countdown_long
    val discountCountdown: Int = R.string.tk_discount_ralnorio_countdown
    val discountCountdownLong: Int = R.string.tk_discount_ralnorio_countdown_long
    val BODY_TYPE_LABEL: Int = R.string.match_profile_body_height_label
    val WISH_TO_HAVE_CHILDREN_LABEL: Int = R.string.match_profile_child_desire_label
    val GENDER_ATTRIBUTE_LABEL: Int = R.string.match_profile_gender_label
    val REGION_LABEL: Int = R.string.match_profile_location_label
    val KIDS_TOTAL_LABEL: Int = R.string.match_profile_kids_label
    val matchRequestChannelName: Int = R.string.notification_channel_match_request_name
    val matchRequestChannelDescription: Int = R.string.notification_channel_match_request_description
}
