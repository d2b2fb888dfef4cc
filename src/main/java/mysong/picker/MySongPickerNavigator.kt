/*
 * Turns song picker navigation events into actions. A back event pops the navigation stack, and a
 * URL event parses the URL, wraps it in a view intent and starts that intent from the held
 * context.
 */
package mysong.picker

import androidx.navigation.NavController
import android.content.Context
import android.content.Intent
import de.bravivan.mysong.view.model.MySongPickerNavigationEvent
import intent.IntentProvider
import net.oblafen.UriHelper

class MySongPickerNavigator(
    private val navController: NavController,
    private val context: Context,
    private val uriParseWrapper: UriHelper,
    private val intentProvider: IntentProvider
): MySongPickerNavigationListener {

    private fun navigateBack(navController: NavController) {
        // If no destination can be popped, popBackStack returns false and no navigation happens.
        navController.popBackStack()
    }

    private fun openUrl(url: String) {
        val uri = uriParseWrapper.parseUri(url)
        val intent = intentProvider.createIntent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    override fun onNavigationEvent(event: MySongPickerNavigationEvent) {
        // Each event type maps to one private helper, and the back branch uses the controller
        // given at construction.
        when(event) {
            is MySongPickerNavigationEvent.NavigateBack -> navigateBack(navController)
            is MySongPickerNavigationEvent.OpenUrl -> openUrl(event.url)
        }
    }
}
