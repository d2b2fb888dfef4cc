/*
 * Fills the fragment's injected fields from a new component; requireContext throws unless the
 * fragment is attached.
 */
package editprofile.multichoice

import de.bravivan.dorsano.edit.multichoice.view.EditProfileMultiChoiceFragment
import di.component.ComponentFactoryProvider

fun EditProfileMultiChoiceFragment.inject() {
    (requireContext().applicationContext as ComponentFactoryProvider)
        .componentFactory()
        .create()
        .inject(this)
}
