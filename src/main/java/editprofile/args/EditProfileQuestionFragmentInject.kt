/*
 * Injects the fragment's dependencies from a newly created component. The fragment must be
 * attached and its application must implement the factory provider, or the call throws.
 */
package editprofile.args

import component.EditProfileQuestionFragmentComponentFactoryProvider
import de.bravivan.dorsano.edit.aboutme.editor.view.EditProfileQuestionFragment

fun EditProfileQuestionFragment.inject() {
    (requireContext().applicationContext as EditProfileQuestionFragmentComponentFactoryProvider)
        .editProfileQuestionFragmentComponentFactory()
        .create()
        .inject(this)
}
