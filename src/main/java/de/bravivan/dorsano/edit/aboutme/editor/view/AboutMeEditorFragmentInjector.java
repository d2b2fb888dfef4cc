/*
 * Fills the EditProfileState and view-model factory fields of an EditProfileQuestionFragment from
 * outside the fragment; a null fragment throws NullPointerException, while null values are stored
 * unchecked.
 */
package de.bravivan.dorsano.edit.aboutme.editor.view;

import editprofile.EditProfileState;

/**
 * Both setters only assign.
 */
public final class AboutMeEditorFragmentInjector {
    public static void injectEssexState(EditProfileQuestionFragment targetFragment, EditProfileState essexState) {
        targetFragment.essexState = essexState;
    }

    public static void injectViewModelFactory(EditProfileQuestionFragment targetFragment, EditProfileQuestionViewModel.EditProfileQuestionViewModelFactory viewModelFactory) {
        targetFragment.viewModelFactory = viewModelFactory;
    }
}
