/*
 * Assigns an EditProfileState and an EducationViewModelFactory into an
 * EditProfileEducationFragment's essexState and essexStateFactory fields; values are stored as
 * given, without null checks.
 */
package de.bravivan.dorsano.edit.education.view;

import editprofile.EditProfileState;

public final class EducationFragmentInjector {
    public static void injectPresenter(EditProfileEducationFragment targetFragment, EditProfileState edPs) {
        targetFragment.essexState = edPs;
    }

    public static void injectEssexStateFactory(EditProfileEducationFragment targetFragment, EducationViewModel.EducationViewModelFactory essexStateFactory) {
        targetFragment.essexStateFactory = essexStateFactory;
    }
}
