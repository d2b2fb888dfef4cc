/*
 * Supplies visitor-list navigation targets: three bare destination ids, plus partner-profile
 * directions built from the given profile params.
 */
package visitorlist.navigation

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import androidx.navigation.NavDirections

interface VisitorListDirectionsFactory {
    fun upgradeDialogDestination(): Int
    fun appUpdateDialogDestination(): Int
    fun partnerProfileDestination(params: MatchProfileParams): NavDirections
    fun ownProfileDestination(): Int
}
