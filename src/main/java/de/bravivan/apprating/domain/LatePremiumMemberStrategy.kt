/*
 * Combines stored rating data with the caller's situation and requires every condition of its
 * injected set. The check is the same as in the other member strategies.
 */
package de.bravivan.apprating.domain

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy

/**
 * Shows the app rating dialog when every condition of its set holds.
 */
internal class LatePremiumMemberStrategy(
    private val conditionStrategies: Set<@JvmSuppressWildcards AppRatingDialogConditionStrategy>
) : ShouldDisplayRatingDialogStrategy {
    override suspend fun invoke(params: ShouldDisplayRatingDialogStrategy.Params): Boolean {
        val conditionParams = AppRatingDialogConditionStrategy.Params(params.ratingParams, params.useCaseParams)
        // all stops at the first false, so later conditions are skipped; an empty set returns
        // true.
        return conditionStrategies.all { condition -> condition(conditionParams) }
    }
}
