/*
 * Produces ShouldShowAlternativeBillingLayerUseCaseImpl objects for Dagger from a single
 * repository provider. The provider is stored at construction and resolved only inside get(),
 * which passes the repository to newInstance and so to the constructor, giving a new use case on
 * every call.
 */
package de.bravivan.paywall.hybrid.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.paywall.hybrid.domain.repository.ShouldShowAlternativeBillingLayerRepository;

public final class ShouldShowAlternativeBillingLayerUseCaseImpl_Factory implements Factory<ShouldShowAlternativeBillingLayerUseCaseImpl> {
  /**
   * The same repository type also feeds UserSawAlternativeBillingLayerUseCase, and the two use
   * cases share state only if their providers return the same repository object.
   */
  private final Provider<ShouldShowAlternativeBillingLayerRepository> shouldShowAlternativeBillingLayerRepositoryProvider;

  public ShouldShowAlternativeBillingLayerUseCaseImpl_Factory(
      Provider<ShouldShowAlternativeBillingLayerRepository> shouldShowAlternativeBillingLayerRepositoryProvider) {
    this.shouldShowAlternativeBillingLayerRepositoryProvider = shouldShowAlternativeBillingLayerRepositoryProvider;
  }

  @Override
  public ShouldShowAlternativeBillingLayerUseCaseImpl get() {
    return newInstance(shouldShowAlternativeBillingLayerRepositoryProvider.get());
  }

  public static ShouldShowAlternativeBillingLayerUseCaseImpl_Factory create(
      Provider<ShouldShowAlternativeBillingLayerRepository> shouldShowAlternativeBillingLayerRepositoryProvider) {
    return new ShouldShowAlternativeBillingLayerUseCaseImpl_Factory(shouldShowAlternativeBillingLayerRepositoryProvider);
  }

  public static ShouldShowAlternativeBillingLayerUseCaseImpl newInstance(
      ShouldShowAlternativeBillingLayerRepository shouldShowAlternativeBillingLayerRepository) {
    return new ShouldShowAlternativeBillingLayerUseCaseImpl(shouldShowAlternativeBillingLayerRepository);
  }
}
