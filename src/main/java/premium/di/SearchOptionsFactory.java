/*
 * Builds LocationSearchSettingFactory instances for Dagger from a SearchOptionsRepository. get()
 * resolves the repository provider on every call, and newInstance accepts a repository the caller
 * already has.
 */
package premium.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;

public final class SearchOptionsFactory implements Factory<LocationSearchSettingFactory> {
  private final Provider<SearchOptionsRepository> repositoryProvider;

  public SearchOptionsFactory(Provider<SearchOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SearchOptionsFactory create(
      Provider<SearchOptionsRepository> repositoryProvider) {
    return new SearchOptionsFactory(repositoryProvider);
  }

  public static LocationSearchSettingFactory newInstance(SearchOptionsRepository repository) {
    return new LocationSearchSettingFactory(repository);
  }

  @Override
  public LocationSearchSettingFactory get() {
    // A new LocationSearchSettingFactory is returned each time. Whether the repository is shared
    // depends on the provider's binding.
    return newInstance(repositoryProvider.get());
  }
}
