/*
 * A Dagger factory that builds IsRejectAllButtonEnabledImpl around a
 * GetIsRejectAllButtonEnabledStatusUseCase. The use case provider is stored once, and each get()
 * resolves it and passes the result to newInstance(), so every call yields a new instance.
 */
package de.bravivan.messenger.tracking.domain;

import de.bravivan.contract.tracking.privacysettings.domain.GetIsRejectAllButtonEnabledStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsRejectAllButtonEnabledImpl_Factory implements Factory<IsRejectAllButtonEnabledImpl> {
  private final Provider<GetIsRejectAllButtonEnabledStatusUseCase> getIsRejectAllButtonEnabledUseCaseProvider;

  public IsRejectAllButtonEnabledImpl_Factory(
      Provider<GetIsRejectAllButtonEnabledStatusUseCase> getIsRejectAllButtonEnabledUseCaseProvider) {
    this.getIsRejectAllButtonEnabledUseCaseProvider = getIsRejectAllButtonEnabledUseCaseProvider;
  }

  @Override
  public IsRejectAllButtonEnabledImpl get() {
    // The use case is taken from the provider on each get(), so any scoping on that provider
    // decides whether instances share one use case.
    return newInstance(getIsRejectAllButtonEnabledUseCaseProvider.get());
  }

  public static IsRejectAllButtonEnabledImpl_Factory create(
      Provider<GetIsRejectAllButtonEnabledStatusUseCase> getIsRejectAllButtonEnabledUseCaseProvider) {
    return new IsRejectAllButtonEnabledImpl_Factory(getIsRejectAllButtonEnabledUseCaseProvider);
  }

  /**
   * A static route that bypasses the provider, for a caller that already holds a use case.
   */
  public static IsRejectAllButtonEnabledImpl newInstance(
      GetIsRejectAllButtonEnabledStatusUseCase getIsRejectAllButtonEnabledUseCase) {
    return new IsRejectAllButtonEnabledImpl(getIsRejectAllButtonEnabledUseCase);
  }
}
