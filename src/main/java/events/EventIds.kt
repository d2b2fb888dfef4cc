/*
 * Holds event ids as Int resource references rather than as resolved strings.
 */
package events

import com.parship.android.R

/**
 * Event engine ids (string resources naming the events).
 */
object EventIds {
    val OPEN_MATCH_PROFILE: Int = R.string.event_open_match_profile
}
