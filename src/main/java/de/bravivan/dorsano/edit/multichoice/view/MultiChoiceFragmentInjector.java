/*
 * Assigns an EditProfileState to an EditProfileMultiChoiceFragment's essexState and the edVMF
 * factory to its viewModelFactory; both are plain field writes, so null values pass through
 * unchecked.
 */
package de.bravivan.dorsano.edit.multichoice.view;

import editprofile.EditProfileState;

public final class MultiChoiceFragmentInjector {
    public static void injectPresenter(EditProfileMultiChoiceFragment targetFragment, EditProfileState edPs) {
        targetFragment.essexState = edPs;
    }

    public static void injectViewModelFactory(EditProfileMultiChoiceFragment targetFragment, EditProfileMultiChoiceViewModel.EditProfileMultiChoiceViewModelFactory edVMF) {
        targetFragment.viewModelFactory = edVMF;
    }
}
