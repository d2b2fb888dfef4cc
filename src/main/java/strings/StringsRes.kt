/*
 * Each badge has a title, a text and a button label, the same three entries for the verification
 * badge and the realtime photo badge.
 */
package strings

/**
 * String resources of the partner profile's badges.
 */
object StringsRes {
    val verificationBadgeTitle = R.string.match_profile_verification_badge_title
    val verificationBadgeText = R.string.match_profile_verification_badge_text
    val verificationBadgeButtonLabel = R.string.match_profile_verification_badge_button
    /**
     * These ids differ from the realtime photo badge ids in SearchStrings, so the two places can
     * word the badge differently.
     */
    val realtimePhotoBadgeTitle = R.string.match_profile_realtime_photo_badge_title
    val realtimePhotoBadgeText = R.string.match_profile_realtime_photo_badge_text
    val realtimePhotoBadgeButtonLabel = R.string.match_profile_realtime_photo_badge_button
}
