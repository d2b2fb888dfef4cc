/*
 * Factory for the ice breaker view model, keyed by a partner id and an optional ice breaker id.
 */
package matching

import de.bravivan.icebreaker.core.view.IceBreakerViewModel

/**
 * Creates the ice breaker view model for one partner and, when given, one ice breaker.
 */
interface MatchProfileMatchingFactory {
    fun create(partnerId: String, iceBreakerId: String?): IceBreakerViewModel
}
