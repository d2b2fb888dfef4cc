/*
 * Contract for a menu handler: a suspending menu update, and invocation per selected item id.
 */
package app.menu

import android.view.Menu
import androidx.fragment.app.FragmentActivity

interface MenuActionHandler {
    suspend fun updateMenu(menu: Menu)

    operator fun invoke(menuItemId: Int, activity: FragmentActivity): Boolean
}
