/*
 * Serves favorites list navigation by delegating match profile directions to
 * MatchProfileNavigation, adding no logic of its own.
 */
package app.matchprofile

import androidx.navigation.NavDirections
import app.navigation4.FavoritesListDirectionsFactory
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import aldarex.MatchProfileNavigation

class MatchProfileDataSource: FavoritesListDirectionsFactory {
    override fun createDirections(params: MatchProfileParams): NavDirections =
        MatchProfileNavigation.createDirections(params)
}
