package completeness

import action.CompletenessAction

/**
 * One row of the older completeness screen: a missing part of the profile and what a tap opens.
 */
data class CompletenessComponent(
    val title: String,
    val description: String,
    val action: CompletenessAction,
)
