/*
 * Bundles the base-member, early-premium and late-premium display strategies into one set of
 * ShouldDisplayRatingDialogStrategy, in that order.
 */
package app.rating.wiring

import de.bravivan.apprating.domain.BaseMemberStrategy
import de.bravivan.apprating.domain.EarlyPremiumMemberStrategy
import de.bravivan.apprating.domain.LatePremiumMemberStrategy
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy

internal class DisplayStrategies {
    fun provideDisplayStrategies(
        baseMemberStrategy: BaseMemberStrategy,
        earlyPremiumMemberStrategy: EarlyPremiumMemberStrategy,
        latePremiumMemberStrategy: LatePremiumMemberStrategy
    ): Set<ShouldDisplayRatingDialogStrategy> {
        // An element equal to an earlier one is dropped, so the set has at most three entries.
        return setOf(
                baseMemberStrategy,
                earlyPremiumMemberStrategy,
                latePremiumMemberStrategy
        )
    }
}
