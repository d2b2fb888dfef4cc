/*
 * Performs dependency injection for EditProfileEducationFragment by getting a component factory
 * from the application context, creating a component and injecting the fragment into it.
 */
package editprofile.education

import de.bravivan.app.di.component.EditProfileEducationFragmentComponentFactoryProvider
import de.bravivan.dorsano.edit.education.view.EditProfileEducationFragment

fun EditProfileEducationFragment.inject() {
    // requireContext throws IllegalStateException if the fragment is not attached, so inject must
    // run once a context exists. The cast throws ClassCastException if the application does not
    // implement the provider.
    val applicationContext = requireContext().applicationContext
    (applicationContext as EditProfileEducationFragmentComponentFactoryProvider).componentFactory().create().inject(this)
}
