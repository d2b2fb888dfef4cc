/*
 * Links a NavigationBarView and a NavController through NavigationUI.
 */
package navui

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView

/**
 * Ties the bar to the navigation controller: the selected item follows the current destination,
 * and selecting an item tells the caller before navigating to the destination of the same id. An
 * item whose destination is not in the graph stays unselected.
 */
fun NavigationBarView.setupNavigation(navController: NavController, onItemSelected: (MenuItem) -> Unit) {
    NavigationUI.setupWithNavController(this, navController)
    // This listener replaces the one setupWithNavController installed, so navigation has to happen
    // here. The caller's callback runs first, then onNavDestinationSelected. Its Boolean result
    // becomes the listener's result and decides whether the item shows as selected.
    setOnItemSelectedListener { item ->
        onItemSelected(item)
        NavigationUI.onNavDestinationSelected(item, navController)
    }
}
