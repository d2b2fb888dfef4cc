/*
 * Hands out a fresh GetMySongUseCaseImpl for each get(), built on whatever MySongRepository the
 * stored provider returns; newInstance does the same construction without a provider.
 */
package de.bravivan.dorsano.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorsano.core.domain.MySongRepository;

public final class GetMySongUseCaseImpl_Factory implements Factory<GetMySongUseCaseImpl> {
  private final Provider<MySongRepository> mySongRepositoryProvider;

  /**
   * The provider is stored unchecked and first used in get(), so a null one fails only there, with
   * a NullPointerException.
   */
  public GetMySongUseCaseImpl_Factory(Provider<MySongRepository> mySongRepositoryProvider) {
    this.mySongRepositoryProvider = mySongRepositoryProvider;
  }

  @Override
  public GetMySongUseCaseImpl get() {
    return newInstance(mySongRepositoryProvider.get());
  }

  public static GetMySongUseCaseImpl_Factory create(
      javax.inject.Provider<MySongRepository> mySongRepositoryProvider) {
    // Adapter overload for javax.inject providers.
    return new GetMySongUseCaseImpl_Factory(Providers.asDaggerProvider(mySongRepositoryProvider));
  }

  public static GetMySongUseCaseImpl_Factory create(
      Provider<MySongRepository> mySongRepositoryProvider) {
    return new GetMySongUseCaseImpl_Factory(mySongRepositoryProvider);
  }

  public static GetMySongUseCaseImpl newInstance(MySongRepository mySongRepository) {
    return new GetMySongUseCaseImpl(mySongRepository);
  }
}
