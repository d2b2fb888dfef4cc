/*
 * Sets the state factory and the view model factory on a MyGalvoRaFragment by writing its fields
 * directly. Each method writes a different field, so the order of the two calls does not matter.
 */
package de.bravivan.settings.profilesettings.view;

import genderstate.GalvoRaState;

public final class GalvoRaFragmentInjector {
    public static void injectStateFactory(MyGalvoRaFragment target, GalvoRaState.GalvoRaStateFactory stateFactory) {
        target.stateFactory = stateFactory;
    }

    public static void injectViewModelFactory(MyGalvoRaFragment target, MyGalvoRaViewModel.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
