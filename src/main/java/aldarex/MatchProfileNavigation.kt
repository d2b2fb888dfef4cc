/*
 * Builds navigation directions to the main graph's match profile destination, carrying the params
 * as a parcelable under fragmentParams.
 */
package aldarex

import android.os.Bundle
import androidx.navigation.NavDirections
import app.R
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams

/**
 * The lists' way to a partner's profile: the main graph's `matchProfileFragment` with the params
 * under "fragmentParams" (written from `app.matchprofile.MatchProfileDataSource`).
 */
object MatchProfileNavigation {
    fun createDirections(params: MatchProfileParams): NavDirections = object : NavDirections {
        // The destination id serves as the action id, so NavController navigates straight to that
        // destination.
        override val actionId: Int = R.id.matchProfileFragment
        // This key must match the one the destination reads its params from.
        override val arguments: Bundle = Bundle().apply { putParcelable("fragmentParams", params) }
    }
}
