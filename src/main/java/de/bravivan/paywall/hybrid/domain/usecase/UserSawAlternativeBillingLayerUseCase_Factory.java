/*
 * Builds UserSawAlternativeBillingLayerUseCase objects for Dagger, fed by the same repository type
 * that ShouldShowAlternativeBillingLayerUseCaseImpl uses. get() resolves the stored provider and
 * passes the result through newInstance to the constructor, so each call yields a new use case.
 */
package de.bravivan.paywall.hybrid.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.paywall.hybrid.domain.repository.ShouldShowAlternativeBillingLayerRepository;

public final class UserSawAlternativeBillingLayerUseCase_Factory implements Factory<UserSawAlternativeBillingLayerUseCase> {
  private final Provider<ShouldShowAlternativeBillingLayerRepository> shouldShowAlternativeBillingLayerRepositoryProvider;

  public UserSawAlternativeBillingLayerUseCase_Factory(
      Provider<ShouldShowAlternativeBillingLayerRepository> shouldShowAlternativeBillingLayerRepositoryProvider) {
    this.shouldShowAlternativeBillingLayerRepositoryProvider = shouldShowAlternativeBillingLayerRepositoryProvider;
  }

  @Override
  public UserSawAlternativeBillingLayerUseCase get() {
    return newInstance(shouldShowAlternativeBillingLayerRepositoryProvider.get());
  }

  public static UserSawAlternativeBillingLayerUseCase_Factory create(
      Provider<ShouldShowAlternativeBillingLayerRepository> shouldShowAlternativeBillingLayerRepositoryProvider) {
    return new UserSawAlternativeBillingLayerUseCase_Factory(shouldShowAlternativeBillingLayerRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the use case directly. Passing the same
   * repository given to ShouldShowAlternativeBillingLayerUseCaseImpl makes both use cases work on
   * one object.
   */
  public static UserSawAlternativeBillingLayerUseCase newInstance(
      ShouldShowAlternativeBillingLayerRepository shouldShowAlternativeBillingLayerRepository) {
    return new UserSawAlternativeBillingLayerUseCase(shouldShowAlternativeBillingLayerRepository);
  }
}
