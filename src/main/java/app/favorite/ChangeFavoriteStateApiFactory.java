package app.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.partner.favorite.data.remote.ChangeFavoriteStateApi;

import retrofit2.Retrofit;

/**
 * Builds the favorite state API from a module and a provider of Retrofit values.
 */
public final class ChangeFavoriteStateApiFactory implements Factory<ChangeFavoriteStateApi> {
  private final ChangeFavoriteStateApiModule apiFactory;

  private final Provider<Retrofit> retrofitProvider;

  public ChangeFavoriteStateApiFactory(ChangeFavoriteStateApiModule apiFactory,
      Provider<Retrofit> retrofitProvider) {
    this.apiFactory = apiFactory;
    this.retrofitProvider = retrofitProvider;
  }

  public static ChangeFavoriteStateApiFactory create(ChangeFavoriteStateApiModule apiFactory,
      Provider<Retrofit> retrofitProvider) {
    return new ChangeFavoriteStateApiFactory(apiFactory, retrofitProvider);
  }

  public static ChangeFavoriteStateApi provideChangeFavoriteStateApi(
      ChangeFavoriteStateApiModule apiFactory, Retrofit retrofit) {
    // The module result goes through Preconditions.e before it is returned.
    return Preconditions.checkNotNullFromProvides(apiFactory.provideChangeFavoriteStateApi(retrofit));
  }

  @Override
  public ChangeFavoriteStateApi get() {
    // The Retrofit value is fetched from its provider on every get call, not cached in this factory.
    return provideChangeFavoriteStateApi(apiFactory, retrofitProvider.get());
  }
}
