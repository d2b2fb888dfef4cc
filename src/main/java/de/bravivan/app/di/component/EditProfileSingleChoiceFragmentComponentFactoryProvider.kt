/*
 * Provider and component for EditProfileSingleChoiceFragment. Its provider method has its own name
 * rather than componentFactory, and OwnProfileEditorsComponent does not extend this component.
 */
package de.bravivan.app.di.component

import de.bravivan.dorsano.edit.singlechoice.view.EditProfileSingleChoiceFragment

/** Implemented by the Application: hands the single-choice editor its component. */
interface EditProfileSingleChoiceFragmentComponentFactoryProvider {
    fun editProfileSingleChoiceFragmentComponentFactory(): EditProfileSingleChoiceFragmentComponent.Factory
}

interface EditProfileSingleChoiceFragmentComponent {
    fun inject(fragment: EditProfileSingleChoiceFragment)

    interface Factory {
        fun create(): EditProfileSingleChoiceFragmentComponent
    }
}
