package app.favorite;

import E9.e_2;
import E9.h_2;
import E9.i_2;

import de.bravivan.partner.favorite.data.remote.ChangeFavoriteStateApi;

import hA.y_2;

/**
 * Builds the favorite state API from a module and a provider of y_2 values.
 */
public final class ChangeFavoriteStateApiFactory implements e_2<ChangeFavoriteStateApi> {
  private final ChangeFavoriteStateApiModule apiFactory;

  private final i_2<y_2> retrofitProvider;

  public ChangeFavoriteStateApiFactory(ChangeFavoriteStateApiModule apiFactory,
      i_2<y_2> retrofitProvider) {
    this.apiFactory = apiFactory;
    this.retrofitProvider = retrofitProvider;
  }

  public static ChangeFavoriteStateApiFactory create(ChangeFavoriteStateApiModule apiFactory,
      i_2<y_2> retrofitProvider) {
    return new ChangeFavoriteStateApiFactory(apiFactory, retrofitProvider);
  }

  public static ChangeFavoriteStateApi provideChangeFavoriteStateApi(
      ChangeFavoriteStateApiModule apiFactory, y_2 retrofit) {
    // The module result goes through h_2.e before it is returned.
    return h_2.e(apiFactory.provideChangeFavoriteStateApi(retrofit));
  }

  @Override
  public ChangeFavoriteStateApi get() {
    // The y_2 value is fetched from its provider on every get call, not cached in this factory.
    return provideChangeFavoriteStateApi(apiFactory, retrofitProvider.get());
  }
}
