/*
 * Builds a CompositeSearchSettingsMapper for Dagger from a map of SearchSettingsMapper values
 * keyed by Integer. The whole map is handed over unchanged, and get() fetches it from the provider
 * each time.
 */
package premium.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Map;

public final class DistanceMapFactory implements Factory<CompositeSearchSettingsMapper> {
  private final Provider<Map<Integer, SearchSettingsMapper>> mapProvider;

  public DistanceMapFactory(Provider<Map<Integer, SearchSettingsMapper>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  public static DistanceMapFactory create(
      Provider<Map<Integer, SearchSettingsMapper>> mapProvider) {
    return new DistanceMapFactory(mapProvider);
  }

  public static CompositeSearchSettingsMapper newInstance(
      Map<Integer, SearchSettingsMapper> map) {
    // The map passes straight into the constructor; no keys are added, removed or checked here.
    return new CompositeSearchSettingsMapper(map);
  }

  @Override
  public CompositeSearchSettingsMapper get() {
    return newInstance(mapProvider.get());
  }
}
