/*
 * Builds a DorsaNoNavigator bound to one given fragment and its NavController.
 */
package editprofile.navigation

import androidx.navigation.NavController
import de.bravivan.dorsano.core.view.DorsaNoFragment

interface DorsaNoNavigatorFactory {
    fun create(fragment: DorsaNoFragment, navController: NavController): DorsaNoNavigator
}
