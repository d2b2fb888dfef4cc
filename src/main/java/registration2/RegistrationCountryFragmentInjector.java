package registration2;

import de.bravivan.messenger.app.login.registration.country.view.RegistrationCountryFragment;

import locale.provider.ViewModelProvider;

import navigation2.NavigationEventHandler;

/**
 * Writes fields of RegistrationCountryFragment directly. Note which field each method sets.
 */
public final class RegistrationCountryFragmentInjector {

    /**
     * Despite its name, this sets the fragment's navigator field.
     */
    public static void injectViewModel(RegistrationCountryFragment instance, NavigationEventHandler uiMapper) {
        instance.navigator = uiMapper;
    }

    /**
     * Despite its name, this sets the fragment's viewModelFactory field.
     */
    public static void injectPresenter(RegistrationCountryFragment instance, ViewModelProvider viewModelProvider) {
        instance.viewModelFactory = viewModelProvider;
    }
}
