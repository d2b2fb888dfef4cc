/*
 * Pairs a provider of the factory with the component it builds, which injects
 * EditProfileEducationFragment.
 */
package de.bravivan.app.di.component

import de.bravivan.dorsano.edit.education.view.EditProfileEducationFragment

/** Implemented by the Application: hands the education editor its component. */
interface EditProfileEducationFragmentComponentFactoryProvider {
    /**
     * Shares the name componentFactory with the incomplete-profile provider, so one class can
     * implement both with a single method.
     */
    fun componentFactory(): EditProfileEducationFragmentComponent.Factory
}

interface EditProfileEducationFragmentComponent {
    fun inject(fragment: EditProfileEducationFragment)

    interface Factory {
        fun create(): EditProfileEducationFragmentComponent
    }
}
