/*
 * Checks the stored paywall visit count against a minimum.
 */
package de.bravivan.apprating.domain.conditions

/**
 * Holds once the user has seen the paywall at least twice.
 */
internal class PaywallVisitsConditionStrategy : AppRatingDialogConditionStrategy {
    /**
     * Example: 1 visit fails and 2 or more pass.
     */
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) =
        params.ratingParams.paywallVisitsCount >= MIN_PAYWALL_VISITS

    private companion object {
        const val MIN_PAYWALL_VISITS = 2
    }
}
