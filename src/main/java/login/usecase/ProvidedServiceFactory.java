/*
 * Supplies EmailLoginUseCase instances, each built around an OAuthTokenRepository2 obtained from
 * the stored provider when get() runs.
 */
package login.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import auth.data.OAuthTokenRepository2;

public final class ProvidedServiceFactory implements Factory<EmailLoginUseCase> {
  private final Provider<OAuthTokenRepository2> dataStoreProvider;

  public ProvidedServiceFactory(Provider<OAuthTokenRepository2> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static ProvidedServiceFactory create(Provider<OAuthTokenRepository2> dataStoreProvider) {
    return new ProvidedServiceFactory(dataStoreProvider);
  }

  public static EmailLoginUseCase newInstance(OAuthTokenRepository2 dataStore) {
    return new EmailLoginUseCase(dataStore);
  }

  @Override
  public EmailLoginUseCase get() {
    // Nothing is cached here, so two get() calls yield two use cases. They may still share one
    // repository if its provider returns the same object.
    return newInstance(dataStoreProvider.get());
  }
}
