/*
 * Dagger factory that yields a new ConsentStateResolver on each get() call, handing it the
 * GetSettingsUseCase that the provider returns at call time.
 */
package editprofile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.settings.domain.usecase.GetSettingsUseCase;

public final class SettingsProvider_Factory implements Factory<ConsentStateResolver> {
  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  public SettingsProvider_Factory(Provider<GetSettingsUseCase> getSettingsUseCaseProvider) {
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
  }

  @Override
  public ConsentStateResolver get() {
    return newInstance(getSettingsUseCaseProvider.get());
  }

  public static SettingsProvider_Factory create(Provider<GetSettingsUseCase> getSettingsUseCaseProvider) {
    return new SettingsProvider_Factory(getSettingsUseCaseProvider);
  }

  /**
   * Builds the resolver straight from a use case, bypassing providers. get() routes through here,
   * so both paths construct it the same way.
   */
  public static ConsentStateResolver newInstance(GetSettingsUseCase getSettingsUseCase) {
    return new ConsentStateResolver(getSettingsUseCase);
  }
}
