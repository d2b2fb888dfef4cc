/*
 * Bridges the SignUpPresenterCreator interface to RegistrationZentevanFactory; createViewModel
 * forwards the SignUpData unchanged and returns whatever that factory builds.
 */
package app.signup.factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import de.bravivan.contract.auth.domain.model.SignUpData;
import syletia.RegistrationZentevanFactory;
import syletia.RegistrationZentevanViewModelImpl;

/**
 * Adapts RegistrationZentevanFactory to SignUpPresenterCreator, so SignUpData can be passed at
 * the moment the view model is needed.
 */
public final class SignUpPresenterFactory implements SignUpPresenterCreator {
  private final RegistrationZentevanFactory factory;

  SignUpPresenterFactory(RegistrationZentevanFactory factory) {
    this.factory = factory;
  }

  /**
   * InstanceFactory wraps one adapter, so every injection of SignUpPresenterCreator receives the
   * same object; the adapter holds only the factory reference, so sharing it carries no
   * per-sign-up state.
   */
  public static Provider<SignUpPresenterCreator> create(RegistrationZentevanFactory factory) {
    return InstanceFactory.create(new SignUpPresenterFactory(factory));
  }

  @Override
  public RegistrationZentevanViewModelImpl createViewModel(final SignUpData signUpData) {
    return factory.create(signUpData);
  }
}
