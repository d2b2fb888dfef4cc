/*
 * The interface offers the two steps. The implementation carries them out on the NavController it
 * was built with.
 */
package navigation

import androidx.navigation.NavController
import profile.R

/** Where the lifestyle suggestion goes: its acknowledgment, or back to the picker. */
interface WelroRaNavigator {
    fun openAcknowledgment()
    fun back()
}

class WelroRaNavigatorImpl(private val navController: NavController) : WelroRaNavigator {
    override fun openAcknowledgment() {
        // The action must be defined on the current destination or one of its graphs; otherwise
        // navigate throws.
        navController.navigate(R.id.actionWelroRaToAcknowledgment)
    }

    override fun back() {
        // Pops only the top entry.
        navController.popBackStack()
    }
}
