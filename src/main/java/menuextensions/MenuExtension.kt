/*
 * Lets extra options menu items be plugged into an activity: they are added first, and selections
 * are then routed by item id.
 */
package menuextensions

import android.app.Activity
import android.view.Menu

/**
 * Adds items to an activity's options menu and handles them.
 */
interface MenuExtension {
    fun addMenuItems(menu: Menu)

    /**
     * True when the item was one of this extension's and was handled.
     */
    fun onMenuItemSelected(itemId: Int, activity: Activity): Boolean
}
