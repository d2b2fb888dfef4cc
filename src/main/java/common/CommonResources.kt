/*
 * Each value is a drawable resource id for callers to resolve, read from R when the object is
 * first used. Several names share one drawable, so callers using either name get the same image.
 */
package common

/**
 * Drawable resources shared by many screens: profile element icons, message states, logos and
 * placeholders.
 */
object CommonResources {
    /**
     * AddressIcon and locationIcon both give ic_location.
     */
    val AddressIcon: Int = R.drawable.ic_location
    val locationIcon: Int = R.drawable.ic_location
    val bodyHeightIcon: Int = R.drawable.ic_body_height
    /**
     * Same drawable as bodyHeightIcon.
     */
    val body_height: Int = R.drawable.ic_body_height
    val childDesireIcon: Int = R.drawable.ic_child_desire
    val kidsIcon: Int = R.drawable.ic_kids
    val educationIcon: Int = R.drawable.ic_education
    val genderIcon: Int = R.drawable.ic_gender
    val languagesIcon: Int = R.drawable.ic_languages
    val maritalStatusIcon: Int = R.drawable.ic_marital_status
    val petsIcon: Int = R.drawable.ic_pets
    val smokerIcon: Int = R.drawable.ic_smoker
    val sportivityIcon: Int = R.drawable.ic_sportivity
    val euro: Int = R.drawable.ic_euro
    val dlsSelfieWithTickIcon: Int = R.drawable.ic_selfie_with_tick
    val dlsVerificationIcon: Int = R.drawable.ic_verification
    val ic_favorite_filled: Int = R.drawable.ic_favorite_filled
    val ic_favorite_outline: Int = R.drawable.ic_favorite_outline
    val ic_matching_points: Int = R.drawable.ic_matching_points
    val ic_online_indicator: Int = R.drawable.ic_online_indicator
    val iconSend: Int = R.drawable.ic_send
    val nextIcon: Int = R.drawable.ic_next
    val readIcon: Int = R.drawable.ic_read
    val unreadIcon: Int = R.drawable.ic_unread
    /**
     * These three names all give img_profile_placeholder.
     */
    val img_profile_placeholder: Int = R.drawable.img_profile_placeholder
    val profilePlaceholder: Int = R.drawable.img_profile_placeholder
    val fd_img_placeholder_single: Int = R.drawable.img_profile_placeholder
    val incompleteProfileGraphic: Int = R.drawable.ic_incomplete_profile_graphic
    val logo: Int = R.drawable.ic_logo
    val realtimePhotoBadgeStyle: Int = R.drawable.ic_realtime_photo

    /**
     * Nested object named like R.drawable, so callers write
     * CommonResources.drawable.ic_personality.
     */
    object drawable {
        val ic_personality: Int = R.drawable.ic_personality
        val color_eye_logo_icon_digital_quality_90: Int = R.drawable.color_eye_logo_icon_digital_quality_90
    }
}
