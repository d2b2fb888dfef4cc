/*
 * The values are string resource ids, not the event names themselves, which are read from
 * resources.
 */
package onboardingevents

/**
 * Event-engine ids of the partner profile's onboarding tooltips.
 */
object MatchProfileStrings {
    val LIKE_ONBOARDING = R.string.match_profile_like_onboarding_event
    val ADD_MESSAGE_ONBOARDING = R.string.match_profile_add_message_onboarding_event
    val LIFESTYLE_LIKE_ONBOARDING = R.string.match_profile_lifestyle_like_onboarding_event
}
