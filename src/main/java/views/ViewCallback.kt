/*
 * Lets ViewIds.forEachChild hand each visited view to the caller.
 */
package views

import android.view.View

/** Called for each view that ViewIds.forEachChild visits. */
interface ViewCallback {
    fun onView(view: View, vararg data: Any?)
}
