/*
 * Supplies ShouldShowSyvaLioUseCaseImpl to Dagger from two providers: one for
 * IsSyvaLioEnabledUseCase and one for GetTokenUseCase. Both are stored at construction, and get()
 * resolves them in that order before passing them to newInstance. Callers may use newInstance
 * directly when they already hold both dependencies.
 */
package de.bravivan.syvalio.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase;

public final class ShouldShowSyvaLioUseCaseImpl_Factory implements Factory<ShouldShowSyvaLioUseCaseImpl> {
  private final Provider<IsSyvaLioEnabledUseCase> isSyvaLioEnabledUseCaseProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  public ShouldShowSyvaLioUseCaseImpl_Factory(
      Provider<IsSyvaLioEnabledUseCase> isSyvaLioEnabledUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    this.isSyvaLioEnabledUseCaseProvider = isSyvaLioEnabledUseCaseProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
  }

  @Override
  public ShouldShowSyvaLioUseCaseImpl get() {
    // Each get() resolves both providers again, so any reuse of the two use cases comes from how
    // those providers were built.
    return newInstance(isSyvaLioEnabledUseCaseProvider.get(), getTokenUseCaseProvider.get());
  }

  /**
   * javax.inject overload; each provider is wrapped separately with Providers.asDaggerProvider, so
   * neither is shared or cached here.
   */
  public static ShouldShowSyvaLioUseCaseImpl_Factory create(
      javax.inject.Provider<IsSyvaLioEnabledUseCase> isSyvaLioEnabledUseCaseProvider,
      javax.inject.Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    return new ShouldShowSyvaLioUseCaseImpl_Factory(Providers.asDaggerProvider(isSyvaLioEnabledUseCaseProvider), Providers.asDaggerProvider(getTokenUseCaseProvider));
  }

  /**
   * Takes providers already of Dagger's type, so no adaptation is needed before they are stored.
   */
  public static ShouldShowSyvaLioUseCaseImpl_Factory create(
      Provider<IsSyvaLioEnabledUseCase> isSyvaLioEnabledUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    return new ShouldShowSyvaLioUseCaseImpl_Factory(isSyvaLioEnabledUseCaseProvider, getTokenUseCaseProvider);
  }

  /**
   * Parameter order matches the constructor: the enabled check first, the token use case second.
   */
  public static ShouldShowSyvaLioUseCaseImpl newInstance(
      IsSyvaLioEnabledUseCase isSyvaLioEnabledUseCase,
      GetTokenUseCase getTokenUseCase) {
    return new ShouldShowSyvaLioUseCaseImpl(isSyvaLioEnabledUseCase, getTokenUseCase);
  }
}
