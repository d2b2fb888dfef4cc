/*
 * An enum with a single constant acts as a singleton whose provide call returns the visitor list's
 * navigation targets. The dialogs and the own profile are plain destination ids, while the partner
 * profile is a NavDirections that carries its params.
 */
package pagecache.di

import android.os.Bundle
import androidx.navigation.NavDirections
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import resources.R
import visitorlist.navigation.VisitorListDirectionsFactory

/**
 * Provides the destinations the visitor list navigates to in the main navigation graph.
 */
enum class Holder {
    INSTANCE;

    /**
     * Each call creates a new anonymous factory. It holds no state, so keeping one or creating
     * another behaves the same.
     */
    fun provide(): VisitorListDirectionsFactory = object : VisitorListDirectionsFactory {
        override fun upgradeDialogDestination(): Int = R.id.upgradeSubscriptionDialog

        override fun appUpdateDialogDestination(): Int = R.id.updateSuggestionDialog

        override fun partnerProfileDestination(params: MatchProfileParams): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.matchProfileFragment
                // The params are stored under the key fragmentParams, so the partner profile
                // destination has to read them by that same key.
                override val arguments: Bundle = Bundle().apply { putParcelable("fragmentParams", params) }
            }

        override fun ownProfileDestination(): Int = R.id.myProfileFragment
    }
}
