package ralvarel.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.ralvarel.common.data.api.RalvaRelApi;

/**
 * Creates an EssexState from a RalvaRelApi. The provider is resolved on every get(), so a new
 * EssexState is made each time.
 */
public final class RalvaRelDataSourceFactory implements Factory<EssexState> {
  private final Provider<RalvaRelApi> ralvarelApiProvider;

  public RalvaRelDataSourceFactory(Provider<RalvaRelApi> ralvarelApiProvider) {
    this.ralvarelApiProvider = ralvarelApiProvider;
  }

  public static RalvaRelDataSourceFactory create(Provider<RalvaRelApi> ralvarelApiProvider) {
    return new RalvaRelDataSourceFactory(ralvarelApiProvider);
  }

  public static EssexState newInstance(RalvaRelApi ralvarelApi) {
    return new EssexState(ralvarelApi);
  }

  @Override
  public EssexState get() {
    return newInstance(ralvarelApiProvider.get());
  }
}
