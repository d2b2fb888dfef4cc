package de.bravivan.dorsano.edit.freetext.view;

import editprofile.EditProfileState;

/**
 * Only assigns the fields; nothing is validated and repeated calls overwrite.
 */
public final class FreetextFragmentInjector {
    public static void injectPresenter(ZenroVoFragment targetFragment, EditProfileState edPs) {
        targetFragment.essexState = edPs;
    }

    /**
     * Fills the view model factory field, not a router, despite the method name.
     */
    public static void injectRouter(ZenroVoFragment targetFragment, ZenroVoViewModel.ZenroVoViewModelFactory edVMF) {
        targetFragment.viewModelFactory = edVMF;
    }
}
