/*
 * Picks a tracking category string from the user's current membership.
 */
package de.bravivan.apprating.domain

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

/**
 * Rating events are tracked under a category that tells premium from base members.
 */
internal class AppRatingTrackingEventCategoryProvider(
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
) {
    /**
     * Asked again on every call and never cached, so a change of membership shows in the next
     * category.
     */
    fun getCategory(): String = if (isUserPremiumMemberUseCase()) "app_rating_premium" else "app_rating_basic"
}
