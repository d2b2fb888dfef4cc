/*
 * Writes injected dependencies straight into the fields of a ProfileSettingsEssexFragment, one
 * method per field. The fragment's fields must therefore be reachable from this package.
 */
package de.bravivan.settings.profilesettings.datasettings.view.essex;

import profilesettings.essex2.EssexNavigationEventHandler;

public final class EssexFragmentInjector {
    public static void injectPresenter(ProfileSettingsEssexFragment target, EssexNavigationEventHandler viewModel) {
        target.navigationEventHandler = viewModel;
    }

    public static void injectStateFactory(ProfileSettingsEssexFragment target, EssexState.EssexStateFactory stateFactory) {
        target.stateFactory = stateFactory;
    }
}
