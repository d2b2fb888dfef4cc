/*
 * Builds AgeRangeSearchSettingsMapper instances for Dagger from Android Resources and an
 * AgeRangeFormatter. Both providers are stored at construction and resolved only when get() runs.
 */
package premium.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.res.Resources;

import app.translation.AgeRangeFormatter;

public final class ResourceFactory implements Factory<AgeRangeSearchSettingsMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<AgeRangeFormatter> ageRangeFormatterProvider;

  public ResourceFactory(Provider<Resources> resourcesProvider,
      Provider<AgeRangeFormatter> ageRangeFormatterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.ageRangeFormatterProvider = ageRangeFormatterProvider;
  }

  public static ResourceFactory create(Provider<Resources> resourcesProvider,
      Provider<AgeRangeFormatter> ageRangeFormatterProvider) {
    return new ResourceFactory(resourcesProvider, ageRangeFormatterProvider);
  }

  public static AgeRangeSearchSettingsMapper newInstance(Resources resources,
      AgeRangeFormatter ageRangeFormatter) {
    // Forwards Resources first and the formatter second, matching the mapper's constructor.
    return new AgeRangeSearchSettingsMapper(resources, ageRangeFormatter);
  }

  @Override
  public AgeRangeSearchSettingsMapper get() {
    // Each call fetches current values from both providers and creates a separate mapper; this
    // factory never caches one.
    return newInstance(resourcesProvider.get(), ageRangeFormatterProvider.get());
  }
}
