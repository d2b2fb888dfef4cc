/*
 * Supplies Dagger with GetSeldeTiaUseCaseImpl objects built around a SeldeTiaRepository. get()
 * reads the stored provider and routes through newInstance, the one place the constructor is
 * called. The create overloads differ only in the provider type they accept.
 */
package de.bravivan.partner.seldetia.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import seldetia.SeldeTiaRepository;

/**
 * Creates GetSeldeTiaUseCaseImpl from a single SeldeTiaRepository provider; no instance is
 * cached here.
 */
public final class GetSeldeTiaUseCaseImpl_Factory implements Factory<GetSeldeTiaUseCaseImpl> {
  private final Provider<SeldeTiaRepository> seldeTiaRepositoryProvider;

  public GetSeldeTiaUseCaseImpl_Factory(
      Provider<SeldeTiaRepository> seldeTiaRepositoryProvider) {
    this.seldeTiaRepositoryProvider = seldeTiaRepositoryProvider;
  }

  @Override
  public GetSeldeTiaUseCaseImpl get() {
    // The repository is requested from the provider each time, so repeated calls return distinct
    // use case objects.
    return newInstance(seldeTiaRepositoryProvider.get());
  }

  /**
   * Accepts an InstanceProvider and adapts it with Providers.asDaggerProvider.
   */
  public static GetSeldeTiaUseCaseImpl_Factory create(
      javax.inject.Provider<SeldeTiaRepository> seldeTiaRepositoryProvider) {
    return new GetSeldeTiaUseCaseImpl_Factory(Providers.asDaggerProvider(seldeTiaRepositoryProvider));
  }

  /**
   * A dagger.internal.Provider is stored directly, with no adapter around it.
   */
  public static GetSeldeTiaUseCaseImpl_Factory create(
      Provider<SeldeTiaRepository> seldeTiaRepositoryProvider) {
    return new GetSeldeTiaUseCaseImpl_Factory(seldeTiaRepositoryProvider);
  }

  public static GetSeldeTiaUseCaseImpl newInstance(
      SeldeTiaRepository seldeTiaRepository) {
    return new GetSeldeTiaUseCaseImpl(seldeTiaRepository);
  }
}
