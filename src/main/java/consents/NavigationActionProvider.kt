/*
 * Supplies the NavDirections that ConsentsNavigatorImpl passes to the NavController, one method
 * per forward source.
 */
package consents

import androidx.navigation.NavDirections
import de.bravivan.contract.auth.domain.model.SignUpData

internal interface NavigationActionProvider {
    suspend fun getLoginSurveyAction(): NavDirections
    suspend fun getRegistrationAction(data: SignUpData): NavDirections
    suspend fun getEvreTraAction(): NavDirections
}
