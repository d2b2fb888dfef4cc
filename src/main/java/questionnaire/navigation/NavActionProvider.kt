/*
 * Supplies the NavDirections used to move to another navigation destination.
 */
package questionnaire.navigation

import androidx.navigation.NavDirections

interface NavActionProvider {
    fun getNavAction(): NavDirections
}
