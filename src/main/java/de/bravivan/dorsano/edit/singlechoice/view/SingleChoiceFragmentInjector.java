package de.bravivan.dorsano.edit.singlechoice.view;

import singlechoice.EditProfileSingleChoiceState;

/**
 * Only assigns the fields; nothing is validated and repeated calls overwrite.
 */
public final class SingleChoiceFragmentInjector {
    public static void injectPresenter(EditProfileSingleChoiceFragment targetFragment, EditProfileSingleChoiceState edPs) {
        targetFragment.essexState = edPs;
    }

    /**
     * Fills the view model factory field, not a router, despite the method name.
     */
    public static void injectRouter(EditProfileSingleChoiceFragment targetFragment, EditProfileSingleChoiceViewModel.EditProfileSingleChoiceViewModelFactory edVMF) {
        targetFragment.viewModelFactory = edVMF;
    }
}
