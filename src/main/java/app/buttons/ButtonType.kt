/*
 * Two resource ids: one for when the search-criteria step is shown and one for when it is counted.
 */
package app.buttons

/**
 * Events of the search-criteria onboarding, counted by the event engine (it reads them as string
 * resources).
 */
object ButtonType {
    val SEARCH_CRITERIA_COUNTED_EVENT: Int = R.string.event_search_criteria_counted
    val SEARCH_CRITERIA_SHOWN_EVENT: Int = R.string.event_search_criteria_shown
}
