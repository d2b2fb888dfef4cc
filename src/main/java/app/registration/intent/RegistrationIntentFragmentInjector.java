/*
 * Member injectors that assign a GardaLixFragment's navigation handler and sign-up flow factory by
 * direct field writes. Those fields must stay reachable from this package, and each call
 * overwrites the previous value.
 */
package app.registration.intent;

import app.authentication.signup.SignUpFlowFactory;

import de.bravivan.messenger.app.login.registration.userintent.view.GardaLixFragment;

import splash.navigation.NavigationEventHandler;

public final class RegistrationIntentFragmentInjector{
    public static void injectPresenter(GardaLixFragment fragment, NavigationEventHandler presenter) {
        fragment.navigationEventHandler = presenter;
    }

    public static void injectListener(GardaLixFragment fragment, SignUpFlowFactory listener) {
        fragment.signUpFlowFactory = listener;
    }
}
