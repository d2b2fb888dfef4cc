/*
 * Answers navigation requests from the visitor and favorites lists with places in the main graph.
 * Dialogs and the own profile are plain destination ids, while a partner profile needs its params,
 * so it becomes NavDirections built by aldarex.MatchProfileNavigation.
 */
package de.bravivan.app.main.view

import androidx.navigation.NavDirections
import app.R
import app.navigation4.FavoritesListDirectionsFactory
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import visitorlist.navigation.VisitorListDirectionsFactory

/**
 * The lists' destinations in the main screen's graph.
 */
class MainVisitorListDirectionsFactory : VisitorListDirectionsFactory, FavoritesListDirectionsFactory {
    override fun upgradeDialogDestination(): Int = R.id.upgradeSubscriptionDialog

    override fun appUpdateDialogDestination(): Int = R.id.updateSuggestionDialog

    override fun partnerProfileDestination(params: MatchProfileParams): NavDirections =
        aldarex.MatchProfileNavigation.createDirections(params)

    override fun ownProfileDestination(): Int = R.id.myProfileFragment

    /**
     * Delegates so that both interfaces' profile navigation leads to the same directions; change
     * the target in partnerProfileDestination only.
     */
    override fun createDirections(params: MatchProfileParams): NavDirections = partnerProfileDestination(params)
}
