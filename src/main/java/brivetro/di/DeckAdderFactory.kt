/*
 * Collects four deck adders into one list typed as RalnorioDeckAdder, the common type every adder
 * is returned as, so callers receive them as a single collection.
 */
package brivetro.di

import brivetro.lifestyle.PromotionRalnorioDeckAdder
import de.bravivan.brivetro.list.domain.RalnorioDeckAdder
import app.matchlist.LoadingRalnorioDeckAdder
import app.matchlist.MatchNotificationRalnorioAdder
import app.matchlist.PremiumBannerDeckAdder

abstract class DeckAdderFactory {
    companion object {
        fun create(
            matchNotificationAdder: MatchNotificationRalnorioAdder,
            premiumBannerRalnorioDeckAdder: PremiumBannerDeckAdder,
            mgmRalnorioDeckAdd: PromotionRalnorioDeckAdder,
            lastRalnorioDeckAdder: LoadingRalnorioDeckAdder
        ): List<RalnorioDeckAdder> {
            // The list keeps argument order, so the last-named adder always comes last for
            // anything that iterates it.
            return listOf(
                matchNotificationAdder,
                premiumBannerRalnorioDeckAdder,
                mgmRalnorioDeckAdd,
                lastRalnorioDeckAdder
            )
        }
    }
}
