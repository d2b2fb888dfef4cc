/*
 * Links a NavigationBarView to a NavController in both directions. Selecting an item first runs
 * the caller's callback and then navigates. On each destination change, every menu item whose id
 * matches the destination or one of its parent graphs is checked. The listener holds the view only
 * weakly and removes itself once the view is gone.
 */
package ui.navigation

import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.forEach
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

private fun hasMatchingItem(destination: NavDestination, id: Int): Boolean {
    // hierarchy walks up from the destination through its parent graphs. An item whose id is a
    // nested graph's id therefore stays checked for any destination inside that graph.
    return destination.hierarchy.any { it.id == id }
}

private fun bindItemSelection(
    navigationBarView: NavigationBarView,
    navController: NavController,
    onItemSelected: (MenuItem) -> Unit,
) {
    navigationBarView.setOnItemSelectedListener { item ->
        handleItemSelected(onItemSelected, navController, item)
    }

    // The weak reference keeps the controller's listener from holding the view in memory after the
    // view is gone.
    val navigationBarViewRef = WeakReference(navigationBarView)

    navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?,
        ) {
            val view = navigationBarViewRef.get()

            if (view == null) {
                // The listener removes itself the first time it fires after the view has been
                // collected, so it does not stay registered forever.
                navController.removeOnDestinationChangedListener(this)
                return
            }
            view.menu.forEach { item ->
                if (hasMatchingItem(destination, item.itemId)) {
                    item.isChecked = true
                }
            }
        }
    })
}

private fun handleItemSelected(
    onItemSelected: (MenuItem) -> Unit,
    navController: NavController,
    item: MenuItem,
): Boolean {
    onItemSelected(item)
    // The Boolean goes back to the bar's listener, which shows the item as selected only when this
    // returns true, meaning navigation succeeded.
    return NavigationUI.onNavDestinationSelected(item, navController)
}

fun NavigationBarView.setupWithNavController(
    navController: NavController,
    onItemSelected: (MenuItem) -> Unit
) {
    bindItemSelection(this, navController, onItemSelected)
}
