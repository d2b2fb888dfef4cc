/*
 * Stores an EditProfileSingleChoiceState in an EditProfileSingleChoiceFragment's essexState and
 * the edVMF factory in its viewModelFactory; unlike the EditProfileState the other editors take,
 * this state is single-choice specific, and nothing is null-checked.
 */
package de.bravivan.dorsano.edit.singlechoice.view;

import singlechoice.EditProfileSingleChoiceState;

public final class SingleChoiceFragmentInjector {
    public static void injectPresenter(EditProfileSingleChoiceFragment targetFragment, EditProfileSingleChoiceState edPs) {
        targetFragment.essexState = edPs;
    }

    public static void injectViewModelFactory(EditProfileSingleChoiceFragment targetFragment, EditProfileSingleChoiceViewModel.EditProfileSingleChoiceViewModelFactory edVMF) {
        targetFragment.viewModelFactory = edVMF;
    }
}
