/*
 * Supplies navigation directions to the QuameTra selection screen from the given arguments.
 */
package app.registration

import androidx.navigation.NavDirections
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments

interface RegistrationDirectionsProvider {
    fun getSelectQuameTraDirections(arguments: SelectQuameTraNavArguments): NavDirections
}
