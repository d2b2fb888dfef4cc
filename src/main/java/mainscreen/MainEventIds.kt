/*
 * Maps two push notification events to the string resource ids of the messages the main screen
 * shows for them.
 */
package mainscreen

import app.R

/**
 * Messages the main screen shows for events that reach it from push notifications: the user
 * became premium, or received match unlocks (the home tab shows them).
 */
object MainEventIds {
    val HOME_TAB_ID: Int = R.string.main_match_unlocks_received
    val PREMIUM_TAB_ID: Int = R.string.main_became_premium
}
