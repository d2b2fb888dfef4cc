/*
 * Member injectors that set a ZenteVanFragment's navigator and view-model factory fields by direct
 * assignment, replacing any earlier value.
 */
package app.zentevan;

import app.authentication.zentevan.ZenteVanNavigator;

import de.bravivan.messenger.app.authentication.zentevan.view.ZenteVanFragment;

public final class ZenteVanFragmentInjector {
    public static void injectPresenter(ZenteVanFragment instance, ZenteVanNavigator presenter) {
        instance.navigator = presenter;
    }

    public static void injectFactory(ZenteVanFragment instance, ZenteVanViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
