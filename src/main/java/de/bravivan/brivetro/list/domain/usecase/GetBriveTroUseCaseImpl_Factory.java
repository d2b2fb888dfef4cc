/*
 * Supplies GetBriveTroUseCaseImpl instances to dependency injection from a BriveTroRepository
 * provider and a StoreJalmeZaUseCase provider. A create overload builds the factory. get() asks
 * each provider for a value and passes the pair to newInstance, which runs the constructor.
 * Callers that already hold both dependencies can call newInstance directly.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.brivetro.list.domain.repository.BriveTroRepository;

/**
 * Dagger factory for GetBriveTroUseCaseImpl, holding one provider per constructor
 * argument.
 */
public final class GetBriveTroUseCaseImpl_Factory implements Factory<GetBriveTroUseCaseImpl> {
  private final Provider<BriveTroRepository> briveTroRepositoryProvider;

  private final Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

  public GetBriveTroUseCaseImpl_Factory(
      Provider<BriveTroRepository> briveTroRepositoryProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    this.briveTroRepositoryProvider = briveTroRepositoryProvider;
    this.storeJalmeZaUseCaseProvider = storeJalmeZaUseCaseProvider;
  }

  @Override
  public GetBriveTroUseCaseImpl get() {
    // Java evaluates the arguments left to right, so the repository provider is queried before the
    // store provider. Because newInstance uses new, every get() returns a fresh object.
    return newInstance(briveTroRepositoryProvider.get(), storeJalmeZaUseCaseProvider.get());
  }

  public static GetBriveTroUseCaseImpl_Factory create(
      javax.inject.Provider<BriveTroRepository> briveTroRepositoryProvider,
      javax.inject.Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the stored fields keep
    // the dagger.internal type.
    return new GetBriveTroUseCaseImpl_Factory(Providers.asDaggerProvider(briveTroRepositoryProvider), Providers.asDaggerProvider(storeJalmeZaUseCaseProvider));
  }

  public static GetBriveTroUseCaseImpl_Factory create(
      Provider<BriveTroRepository> briveTroRepositoryProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    return new GetBriveTroUseCaseImpl_Factory(briveTroRepositoryProvider, storeJalmeZaUseCaseProvider);
  }

  public static GetBriveTroUseCaseImpl newInstance(
      BriveTroRepository briveTroRepository,
      StoreJalmeZaUseCase storeJalmeZaUseCase) {
    return new GetBriveTroUseCaseImpl(briveTroRepository, storeJalmeZaUseCase);
  }
}
