/*
 * Sets a fragment's navigator and view model factory after the fragment exists, with one static
 * method per field.
 */
package registration2;

import de.bravivan.messenger.app.login.registration.country.view.RegistrationCountryFragment;

import locale.provider.ViewModelProvider;

import navigation2.NavigationEventHandler;

/**
 * Writes fields of RegistrationCountryFragment directly.
 */
public final class RegistrationCountryFragmentInjector {

    public static void injectNavigator(RegistrationCountryFragment instance, NavigationEventHandler navigator) {
        instance.navigator = navigator;
    }

    /**
     * The ViewModelProvider is stored in the field named viewModelFactory.
     */
    public static void injectViewModelFactory(RegistrationCountryFragment instance, ViewModelProvider viewModelProvider) {
        instance.viewModelFactory = viewModelProvider;
    }
}
