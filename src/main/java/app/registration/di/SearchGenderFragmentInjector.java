/*
 * Assigns dependencies straight into the fields of RegistrationSelectSearchGenderFragment, with
 * one static setter per field. Each setter only writes its field and does no null check or other
 * call on the fragment, so the setters must run before the fragment reads those fields.
 */
package app.registration.di;

import messenger.registration.compose.VisibilityTransitionFactory;

import app.navigation.consents.ConsentsNavigationHandler;

import app.auth.signup.SignUpDataSource;

import de.bravivan.messenger.app.login.registration.searchgender.view.RegistrationSelectSearchGenderFragment;

public final class SearchGenderFragmentInjector {
    public static void setPresenter(RegistrationSelectSearchGenderFragment registrationSelectSearchGenderFragment, VisibilityTransitionFactory visibilityTransitionFactory) {
        registrationSelectSearchGenderFragment.presenter = visibilityTransitionFactory;
    }

    public static void setNavigator(RegistrationSelectSearchGenderFragment registrationSelectSearchGenderFragment, ConsentsNavigationHandler consentsNavigationHandler) {
        registrationSelectSearchGenderFragment.navigator = consentsNavigationHandler;
    }

    /**
     * The tracker field receives a SignUpDataSource.
     */
    public static void setTracker(RegistrationSelectSearchGenderFragment registrationSelectSearchGenderFragment, SignUpDataSource signUpDataSource) {
        registrationSelectSearchGenderFragment.tracker = signUpDataSource;
    }
}
