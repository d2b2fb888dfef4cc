/*
 * The Application provides a factory, the factory creates a component, and the component injects
 * the about-me answer editor. create takes no arguments, so nothing fragment-specific enters the
 * graph.
 */
package component

import de.bravivan.dorsano.edit.aboutme.editor.view.EditProfileQuestionFragment

/** Implemented by the Application: hands the about-me answer editor its component. */
interface EditProfileQuestionFragmentComponentFactoryProvider {
    fun editProfileQuestionFragmentComponentFactory(): EditProfileQuestionFragmentComponent.Factory
}

interface EditProfileQuestionFragmentComponent {
    fun inject(fragment: EditProfileQuestionFragment)

    interface Factory {
        fun create(): EditProfileQuestionFragmentComponent
    }
}
