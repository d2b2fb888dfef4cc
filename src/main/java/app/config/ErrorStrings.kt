/*
 * Resource ids for the next and finish buttons and for the user intent title.
 */
package app.config

/**
 * String resources of the registration steps' buttons.
 */
object ErrorStrings {
    val nextStep: Int = R.string.registration_next_step
    val finishStep: Int = R.string.registration_finish_step
    val userIntentTitle: Int = R.string.user_intent_title
}
