/*
 * Abstracts building the navigation action that opens a match profile from its parameters.
 */
package app.navigation4

import androidx.navigation.NavDirections
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams

interface FavoritesListDirectionsFactory {
    fun createDirections(params: MatchProfileParams): NavDirections
}
