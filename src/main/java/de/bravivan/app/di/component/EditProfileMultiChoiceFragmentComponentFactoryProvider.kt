package de.bravivan.app.di.component

import de.bravivan.dorsano.edit.multichoice.view.EditProfileMultiChoiceFragment

/** Implemented by the Application: hands the multiple-choice editor its component. */
interface EditProfileMultiChoiceFragmentComponentFactoryProvider {
    fun editProfileMultiChoiceFragmentComponentFactory(): EditProfileMultiChoiceFragmentComponent.Factory
}

interface EditProfileMultiChoiceFragmentComponent {
    fun inject(fragment: EditProfileMultiChoiceFragment)

    interface Factory {
        fun create(): EditProfileMultiChoiceFragmentComponent
    }
}
