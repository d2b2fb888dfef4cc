package de.bravivan.dorsano.edit.aboutme.editor.view;

import editprofile.EditProfileState;

/**
 * Both setters only assign; the names do not match the fields they fill.
 */
public final class AboutMeEditorFragmentInjector {
    public static void injectPresenter(EditProfileQuestionFragment targetFragment, EditProfileState edPs) {
        targetFragment.essexState = edPs;
    }

    /**
     * Fills the view model factory field, not a router, despite the method name.
     */
    public static void injectRouter(EditProfileQuestionFragment targetFragment, EditProfileQuestionViewModel.EditProfileQuestionViewModelFactory edVMF) {
        targetFragment.viewModelFactory = edVMF;
    }
}
