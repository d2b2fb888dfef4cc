/*
 * Asks the injected strategies in turn for a result for the given rating origin and returns the
 * first one that is not None. One params object is built and shared by every strategy asked; an
 * empty set, or strategies that all answer None, gives None.
 */
package de.bravivan.contacts.domain.dialogstrategies.usecase

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.contacts.domain.dialogstrategies.ContactListDialogStrategy
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyParams
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyResult

class EvaluateContactListDialogStrategiesUseCase(
    private val strategies: Set<@JvmSuppressWildcards ContactListDialogStrategy>,
) {
    suspend operator fun invoke(ratingOrigin: ShouldDisplayRatingDialogUseCase.Origin): ContactListDialogStrategyResult {
        val params = ContactListDialogStrategyParams(ratingOrigin)
        // Strategies are asked in the set's iteration order, so when several would show a dialog,
        // that order decides which one wins.
        for (strategy in strategies) {
            val result = strategy(params)
            if (result != ContactListDialogStrategyResult.None) {
                return result
            }
        }

        return ContactListDialogStrategyResult.None
    }
}
