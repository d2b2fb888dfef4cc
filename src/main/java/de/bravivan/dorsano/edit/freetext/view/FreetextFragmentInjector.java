/*
 * Writes an EditProfileState and a ZenroVoViewModelFactory into a ZenroVoFragment's fields;
 * whatever is passed, null included, is stored unchecked.
 */
package de.bravivan.dorsano.edit.freetext.view;

import editprofile.EditProfileState;

public final class FreetextFragmentInjector {
    public static void injectPresenter(ZenroVoFragment targetFragment, EditProfileState edPs) {
        targetFragment.essexState = edPs;
    }

    public static void injectViewModelFactory(ZenroVoFragment targetFragment, ZenroVoViewModel.ZenroVoViewModelFactory viewModelFactory) {
        targetFragment.viewModelFactory = viewModelFactory;
    }
}
