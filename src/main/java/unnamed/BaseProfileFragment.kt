/*
 * A sealed event type with one case, carrying the completeness action that was requested.
 */
package unnamed

import action.CompletenessAction

/**
 * What the older completeness screen's list reports to the activity.
 */
sealed interface BaseProfileFragment {
    data class ActionRequested(val action: CompletenessAction) : BaseProfileFragment
}
