/*
 * Contract for displaying a fragment inside a given container id.
 */
package app.legaldocument

import androidx.fragment.app.Fragment

interface FragmentShower {

    fun show(fragment: Fragment, containerId: Int)
}
