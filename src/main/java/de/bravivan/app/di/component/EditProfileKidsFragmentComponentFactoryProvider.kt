/*
 * Pairs the kids editor's factory provider with the component that injects
 * EditProfileKidsFragment.
 */
package de.bravivan.app.di.component

import de.bravivan.dorsano.kids.view.EditProfileKidsFragment

/** Implemented by the Application: hands the kids editor its component. */
interface EditProfileKidsFragmentComponentFactoryProvider {
    fun editProfileKidsFragmentComponentFactory(): EditProfileKidsFragmentComponent.Factory
}

/**
 * Its factory's create takes no arguments, so everything the fragment needs must come from the
 * graph behind it.
 */
interface EditProfileKidsFragmentComponent {
    fun inject(fragment: EditProfileKidsFragment)

    interface Factory {
        fun create(): EditProfileKidsFragmentComponent
    }
}
