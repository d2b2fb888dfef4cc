package de.bravivan.brivetro.list.domain

import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Result

/**
 * Runs the given list of strategies in order until a strategy returns a result that is not Result.DoNothing
 */
class SuggestionListDialogDisplayStrategyResultProvider(private val strategies: List<SuggestionListDialogDisplayStrategy>) {
    /**
     * List order is priority: the first strategy returning anything but DoNothing wins and later
     * ones are not run.
     */
    suspend fun get(params: Params): Result {
        for (strategy in strategies) {
            val result = strategy.apply(params)
            if (result != Result.DoNothing) {
                return result
            }
        }

        // Reached on an empty list too.
        return Result.DoNothing
    }
}
