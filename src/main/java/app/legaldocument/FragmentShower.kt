package app.legaldocument

import androidx.fragment.app.Fragment as L_2

/**
 * Shows the fragment inside the view with the given container id.
 */
interface FragmentShower {

    fun show(fragment: L_2, containerId: Int)
}
