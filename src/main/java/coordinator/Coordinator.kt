/*
 * Declares a coordinator that accepts a sort-options listener, and a factory that creates one from
 * a navigation host.
 */
package coordinator

import app.core.resources.NavigationHost
import app.sortingoptions.view.SortOptionsComponent

interface Coordinator {
    fun setListener(sortOptionsListener: SortOptionsComponent)

    interface CoordinatorFactory {
        fun create(navController: NavigationHost): Coordinator
    }
}
