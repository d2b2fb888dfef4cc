/*
 * Builds FloatingActionButtons from nine collaborators: an email validator, the email login use
 * case, a password validator, a password error formatter, a preferences store, a build-config
 * wrapper, an authentication-type store, a consent-check use case and a login response handler.
 * One provider is held per collaborator. Unlike the other factories here, this class exposes
 * build() rather than get() and does not implement Dagger's Factory. Each build() call resolves
 * all nine providers and constructs a new FloatingActionButtons.
 */
package navigation.action;

import dagger.internal.Provider;

import datastore.PreferencesStore;

import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase;

import login.AuthenticationTypeStore;
import login.EmailValidator;
import login.PasswordErrorFormatter;
import login.PasswordValidator;
import login.usecase.EmailLoginUseCase;

import loginhandler.LoginResponseHandler;

import buildconfig.BuildConfigWrapper;

public final class DependencyBundleFactory {
  /**
   * Supplies the EmailValidator. Here and in the fields below, the declared type, not the field
   * name, tells what each provider yields.
   */
  private final Provider<EmailValidator> consentRepositoryProvider;

  private final Provider<EmailLoginUseCase> featureProvider;

  private final Provider<PasswordValidator> userRepositoryProvider;

  private final Provider<PasswordErrorFormatter> settingsProvider;

  private final Provider<PreferencesStore> trackerProvider;

  private final Provider<BuildConfigWrapper> configProvider;

  private final Provider<AuthenticationTypeStore> apiProvider;

  private final Provider<HasUserConsentUseCase> consentUseCaseProvider;

  private final Provider<LoginResponseHandler> userProvider;

  /**
   * Only stores the nine providers without calling any of them, so no collaborator is created
   * until build() runs.
   */
  public DependencyBundleFactory(Provider<EmailValidator> consentRepositoryProvider,
      Provider<EmailLoginUseCase> featureProvider, Provider<PasswordValidator> userRepositoryProvider,
      Provider<PasswordErrorFormatter> settingsProvider, Provider<PreferencesStore> trackerProvider,
      Provider<BuildConfigWrapper> configProvider,
      Provider<AuthenticationTypeStore> apiProvider,
      Provider<HasUserConsentUseCase> consentUseCaseProvider,
      Provider<LoginResponseHandler> userProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.featureProvider = featureProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.consentUseCaseProvider = consentUseCaseProvider;
    this.userProvider = userProvider;
  }

  public static DependencyBundleFactory create(
      Provider<EmailValidator> consentRepositoryProvider,
      Provider<EmailLoginUseCase> featureProvider, Provider<PasswordValidator> userRepositoryProvider,
      Provider<PasswordErrorFormatter> settingsProvider, Provider<PreferencesStore> trackerProvider,
      Provider<BuildConfigWrapper> configProvider,
      Provider<AuthenticationTypeStore> apiProvider,
      Provider<HasUserConsentUseCase> consentUseCaseProvider,
      Provider<LoginResponseHandler> userProvider) {
    return new DependencyBundleFactory(consentRepositoryProvider, featureProvider, userRepositoryProvider, settingsProvider, trackerProvider, configProvider, apiProvider, consentUseCaseProvider, userProvider);
  }

  /**
   * Arguments are positional and must follow the FloatingActionButtons constructor order: email
   * validator, login use case, password validator, formatter, preferences store, build config,
   * authentication-type store, consent use case, response handler.
   */
  public static FloatingActionButtons newInstance(
      EmailValidator consentRepository, EmailLoginUseCase feature,
      PasswordValidator userRepository, PasswordErrorFormatter settings, PreferencesStore tracker,
      BuildConfigWrapper config, AuthenticationTypeStore api,
      HasUserConsentUseCase consentUseCase, LoginResponseHandler user) {
    return new FloatingActionButtons(consentRepository, feature, userRepository, settings, tracker, config, api, consentUseCase, user);
  }

  public FloatingActionButtons build() {
    // Resolves the providers left to right in field order. If one throws, the later providers are
    // never queried and no FloatingActionButtons is made.
    return newInstance(consentRepositoryProvider.get(), featureProvider.get(), userRepositoryProvider.get(), settingsProvider.get(), trackerProvider.get(), configProvider.get(), apiProvider.get(), consentUseCaseProvider.get(), userProvider.get());
  }
}
