/*
 * Merges four fragment injectors into one component type, which has one inject overload for each
 * fragment.
 */
package de.bravivan.app.di.component

/**
 * The one component behind `componentFactory()`, which the injectors of the education editor, the
 * multiple-choice editor and the incomplete-profile layer all ask the Application for; it also
 * injects the profile-questions layer.
 */
interface OwnProfileEditorsComponent :
    EditProfileEducationFragmentComponent,
    EditProfileMultiChoiceFragmentComponent,
    IncompleteProfileLayerFragmentComponent,
    JalneLiaLayerFragmentComponent {

    /**
     * One create satisfies all four inherited factories because each of them returns a supertype
     * of OwnProfileEditorsComponent, so the covariant override fits every one.
     */
    interface Factory :
        EditProfileEducationFragmentComponent.Factory,
        EditProfileMultiChoiceFragmentComponent.Factory,
        IncompleteProfileLayerFragmentComponent.Factory,
        JalneLiaLayerFragmentComponent.Factory {
        override fun create(): OwnProfileEditorsComponent
    }
}
