/*
 * Groups like-button loading states, a set of hinted lifestyle categories, and a threshold flag.
 */
package de.bravivan.matchprofile.view.model

data class MatchProfileLikeInput(
    val loadingStates: LikeButtonLoadingStates,
    val lifestyleCategoriesWithLikeHints: Set<Long>,
    val profileLikeThresholdReached: Boolean,
)
