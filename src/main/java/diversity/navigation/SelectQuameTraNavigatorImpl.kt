/*
 * Handles the selection screen's navigation events on one NavController. Going back first stores
 * the result under RESULT_KEY and then pops the screen. A suggestion request navigates forward
 * through the screen's directions class.
 */
package diversity.navigation

import androidx.navigation.NavController
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.diversity.contract.domain.model.QuameTraResult
import diversity.view.SelectQuameTraFragmentDirections
import navigation.SelectQuameTraNavigator
import navigation.setResult

/**
 * Leaves the gender attribute selection with its result for the previous screen under
 * [RESULT_KEY], or opens the suggestion of a missing attribute.
 */
class SelectQuameTraNavigatorImpl(private val navController: NavController) : SelectQuameTraNavigator {

    override fun navigate(event: SelectGenderAttributeNavigationEvent) {
        when (event) {
            is SelectGenderAttributeNavigationEvent.NavigateBack -> {
                // A null attribute stays null, so the previous screen receives a result that holds
                // no attribute rather than no result at all.
                val attribute = event.initialOrSelectedQuameTra?.let { QuameTra(it.id, it.name) }
                navController.setResult(RESULT_KEY, QuameTraResult(attribute))
                // Runs after setResult, so the result is stored while this screen is still on the
                // back stack.
                navController.popBackStack()
            }
            is SelectGenderAttributeNavigationEvent.OpenSuggestion -> navController.navigate(
                SelectQuameTraFragmentDirections.actionSelectQuameTraFragmentToQuameTraSuggestionFragment(event.origin)
            )
        }
    }

    companion object {
        /**
         * Whoever reads the result must use this same key.
         */
        const val RESULT_KEY = "resultQuameTra"
    }
}
