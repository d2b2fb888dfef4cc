package app.matchprofile.navigation

import androidx.navigation.NavDirections
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams

/**
 * Interface that allows conversions between [MatchProfileParams] and [NavDirections].
 */
internal interface MatchProfileDirectionsFactory {
    /**
     * Maps the params to directions only; the navigator performs the navigation and its safety
     * check.
     */
    fun createDirections(params: MatchProfileParams): NavDirections
}
