/*
 * Injects an EditProfileKidsFragment by casting the application context to a component factory
 * provider, creating a component and letting it inject the fragment.
 */
package dorsano.kids.factory

import de.bravivan.app.di.component.EditProfileKidsFragmentComponentFactoryProvider
import de.bravivan.dorsano.kids.view.EditProfileKidsFragment

fun EditProfileKidsFragment.inject() {
    // requireContext throws while the fragment is detached, so inject must run after attachment.
    val applicationContext = requireContext().applicationContext
    // An application that does not implement the provider interface makes this cast throw
    // ClassCastException.
    val componentFactoryProvider = applicationContext as EditProfileKidsFragmentComponentFactoryProvider
    val componentFactory = componentFactoryProvider.editProfileKidsFragmentComponentFactory()
    componentFactory.create().inject(this)
}
