/*
 * Injector for EditProfileMultiChoiceFragment; OwnProfileEditorsComponent.Factory extends this
 * factory, so that combined factory can build it.
 */
package de.bravivan.app.di.component

import de.bravivan.dorsano.edit.multichoice.view.EditProfileMultiChoiceFragment

/** Injects the multiple-choice editor. */
interface EditProfileMultiChoiceFragmentComponent {
    fun inject(fragment: EditProfileMultiChoiceFragment)

    interface Factory {
        fun create(): EditProfileMultiChoiceFragmentComponent
    }
}
