/*
 * Flat holder of app rating string resource ids. The numbered ones belong to the feedback dialog's
 * later button, message, title and send button.
 */
package app.resource.ids

import app.R

/**
 * String ids of the app rating dialogs.
 */
object StringIds {
    val appRatingIntroTitle: Int = R.string.app_rating_intro_title
    val appRatingIntroPositiveButton: Int = R.string.app_rating_intro_positive_button
    val appRatingIntroNegativeButton: Int = R.string.app_rating_intro_negative_button
    val stringId03: Int = R.string.app_rating_feedback_later_button
    val stringId04: Int = R.string.app_rating_feedback_message
    val stringId05: Int = R.string.app_rating_feedback_title
    val stringId06: Int = R.string.app_rating_feedback_send_button
}
