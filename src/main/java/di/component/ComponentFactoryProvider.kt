/*
 * One accessor that returns the Factory of the multi-choice editor's component, from which callers
 * create that component.
 */
package di.component

import de.bravivan.app.di.component.EditProfileMultiChoiceFragmentComponent

/** Implemented by the Application: hands the multiple-choice editor its component. */
interface ComponentFactoryProvider {
    fun componentFactory(): EditProfileMultiChoiceFragmentComponent.Factory
}
