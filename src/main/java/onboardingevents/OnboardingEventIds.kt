/*
 * Holds a single string resource id, resolved to text before use.
 */
package onboardingevents

/**
 * Event-engine ids of the onboarding dialogs shown over the partner profile.
 */
object OnboardingEventIds {
    val FEW_ABOUT_MES_ONBOARDING_EVENT_ID = R.string.event_few_about_me_dialog
}
