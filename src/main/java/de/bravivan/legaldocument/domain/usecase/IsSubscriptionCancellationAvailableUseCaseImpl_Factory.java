/*
 * Provides IsSubscriptionCancellationAvailableUseCaseImpl objects to Dagger, built from a
 * LocaleProvider and a GetOwnerLocationUseCase. get() pulls one value from each stored provider,
 * locale first, and forwards them to newInstance, which calls the constructor in the same argument
 * order. Because only providers are stored, each get() yields a new use case.
 */
package de.bravivan.legaldocument.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase;

import app.device2.LocaleProvider;

public final class IsSubscriptionCancellationAvailableUseCaseImpl_Factory implements Factory<IsSubscriptionCancellationAvailableUseCaseImpl> {
  /**
   * Despite its name, this holds a Provider of LocaleProvider; get() unwraps it once per call.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<GetOwnerLocationUseCase> getOwnerLocationProvider;

  public IsSubscriptionCancellationAvailableUseCaseImpl_Factory(
      Provider<LocaleProvider> localeProvider,
      Provider<GetOwnerLocationUseCase> getOwnerLocationProvider) {
    this.localeProvider = localeProvider;
    this.getOwnerLocationProvider = getOwnerLocationProvider;
  }

  @Override
  public IsSubscriptionCancellationAvailableUseCaseImpl get() {
    return newInstance(localeProvider.get(), getOwnerLocationProvider.get());
  }

  /**
   * Overload for javax.inject providers: each is adapted with Providers.asDaggerProvider before
   * reaching the constructor, so both overloads build equivalent factories.
   */
  public static IsSubscriptionCancellationAvailableUseCaseImpl_Factory create(
      javax.inject.Provider<LocaleProvider> localeProvider,
      javax.inject.Provider<GetOwnerLocationUseCase> getOwnerLocationProvider) {
    return new IsSubscriptionCancellationAvailableUseCaseImpl_Factory(Providers.asDaggerProvider(localeProvider),
        Providers.asDaggerProvider(getOwnerLocationProvider));
  }

  public static IsSubscriptionCancellationAvailableUseCaseImpl_Factory create(
      Provider<LocaleProvider> localeProvider,
      Provider<GetOwnerLocationUseCase> getOwnerLocationProvider) {
    return new IsSubscriptionCancellationAvailableUseCaseImpl_Factory(localeProvider, getOwnerLocationProvider);
  }

  /**
   * Builds the use case directly from ready objects, without going through either provider.
   */
  public static IsSubscriptionCancellationAvailableUseCaseImpl newInstance(
      LocaleProvider localeProvider, GetOwnerLocationUseCase getOwnerLocation) {
    return new IsSubscriptionCancellationAvailableUseCaseImpl(localeProvider, getOwnerLocation);
  }
}
