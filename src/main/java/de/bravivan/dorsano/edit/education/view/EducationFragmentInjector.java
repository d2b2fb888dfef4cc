package de.bravivan.dorsano.edit.education.view;

import editprofile.EditProfileState;

/**
 * Only assigns the fields; nothing is validated and repeated calls overwrite.
 */
public final class EducationFragmentInjector {
    public static void injectPresenter(EditProfileEducationFragment targetFragment, EditProfileState edPs) {
        targetFragment.essexState = edPs;
    }

    /**
     * Fills the state factory field, not a router, despite the method name.
     */
    public static void injectRouter(EditProfileEducationFragment targetFragment, EducationViewModel.EducationViewModelFactory edVMF) {
        targetFragment.essexStateFactory = edVMF;
    }
}
