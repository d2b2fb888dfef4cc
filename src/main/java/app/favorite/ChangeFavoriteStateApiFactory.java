package app.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.partner.favorite.data.remote.ChangeFavoriteStateApi;

import hA.y_2;

/**
 * Builds the favorite state API from a module and a provider of y_2 values.
 */
public final class ChangeFavoriteStateApiFactory implements Factory<ChangeFavoriteStateApi> {
  private final ChangeFavoriteStateApiModule apiFactory;

  private final Provider<y_2> retrofitProvider;

  public ChangeFavoriteStateApiFactory(ChangeFavoriteStateApiModule apiFactory,
      Provider<y_2> retrofitProvider) {
    this.apiFactory = apiFactory;
    this.retrofitProvider = retrofitProvider;
  }

  public static ChangeFavoriteStateApiFactory create(ChangeFavoriteStateApiModule apiFactory,
      Provider<y_2> retrofitProvider) {
    return new ChangeFavoriteStateApiFactory(apiFactory, retrofitProvider);
  }

  public static ChangeFavoriteStateApi provideChangeFavoriteStateApi(
      ChangeFavoriteStateApiModule apiFactory, y_2 retrofit) {
    // The module result goes through Preconditions.e before it is returned.
    return Preconditions.checkNotNullFromProvides(apiFactory.provideChangeFavoriteStateApi(retrofit));
  }

  @Override
  public ChangeFavoriteStateApi get() {
    // The y_2 value is fetched from its provider on every get call, not cached in this factory.
    return provideChangeFavoriteStateApi(apiFactory, retrofitProvider.get());
  }
}
