/*
 * Builds IsComplianceAvailableUseCaseImpl objects from an AppConfiguration and a
 * GetOwnerLocationUseCase. The two providers are held as fields, resolved on each get() and passed
 * to newInstance, which can also be called directly when both values are already at hand.
 */
package de.bravivan.legaldocument.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase;
import de.bravivan.core.models.AppConfiguration;

public final class IsComplianceAvailableUseCaseImpl_Factory implements Factory<IsComplianceAvailableUseCaseImpl> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<GetOwnerLocationUseCase> getOwnerLocationProvider;

  public IsComplianceAvailableUseCaseImpl_Factory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetOwnerLocationUseCase> getOwnerLocationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.getOwnerLocationProvider = getOwnerLocationProvider;
  }

  @Override
  public IsComplianceAvailableUseCaseImpl get() {
    // Java evaluates arguments left to right, so the AppConfiguration provider is queried before
    // the owner location provider; this order matters only if those providers have side effects.
    return newInstance(appConfigurationProvider.get(), getOwnerLocationProvider.get());
  }

  /**
   * Wraps both javax.inject providers separately before storing them.
   */
  public static IsComplianceAvailableUseCaseImpl_Factory create(
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<GetOwnerLocationUseCase> getOwnerLocationProvider) {
    return new IsComplianceAvailableUseCaseImpl_Factory(Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(getOwnerLocationProvider));
  }

  public static IsComplianceAvailableUseCaseImpl_Factory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetOwnerLocationUseCase> getOwnerLocationProvider) {
    return new IsComplianceAvailableUseCaseImpl_Factory(appConfigurationProvider, getOwnerLocationProvider);
  }

  /**
   * Performs no checks of its own, so a null argument reaches the constructor as is.
   */
  public static IsComplianceAvailableUseCaseImpl newInstance(AppConfiguration appConfiguration,
      GetOwnerLocationUseCase getOwnerLocationUseCase) {
    return new IsComplianceAvailableUseCaseImpl(appConfiguration, getOwnerLocationUseCase);
  }
}
