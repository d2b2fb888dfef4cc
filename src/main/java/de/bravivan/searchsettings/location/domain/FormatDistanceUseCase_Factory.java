/*
 * Builds FormatDistanceUseCase instances for Dagger from three providers: a distance formatter, a
 * search options repository and a distance unit. The providers are stored at construction, and
 * each get() call asks all three for a value and passes them, in that order, to newInstance, which
 * calls the use case constructor. create() is a static alternative to the constructor, and
 * newInstance lets callers that already hold the three values skip the providers.
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.location.domain.model.DistanceUnit;
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;

import formatting.DistanceFormatter;

public final class FormatDistanceUseCase_Factory implements Factory<FormatDistanceUseCase> {
  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<SearchOptionsRepository> searchOptionsRepositoryProvider;

  private final Provider<DistanceUnit> distanceUnitProvider;

  public FormatDistanceUseCase_Factory(Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider,
      Provider<DistanceUnit> distanceUnitProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.searchOptionsRepositoryProvider = searchOptionsRepositoryProvider;
    this.distanceUnitProvider = distanceUnitProvider;
  }

  @Override
  public FormatDistanceUseCase get() {
    // Providers are read on every call, not once, so whether two get() results share a formatter
    // or repository depends on the scope of the providers passed in.
    return newInstance(distanceFormatterProvider.get(), searchOptionsRepositoryProvider.get(), distanceUnitProvider.get());
  }

  public static FormatDistanceUseCase_Factory create(
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider,
      Provider<DistanceUnit> distanceUnitProvider) {
    return new FormatDistanceUseCase_Factory(distanceFormatterProvider, searchOptionsRepositoryProvider, distanceUnitProvider);
  }

  public static FormatDistanceUseCase newInstance(DistanceFormatter distanceFormatter,
      SearchOptionsRepository searchOptionsRepository, DistanceUnit distanceUnit) {
    return new FormatDistanceUseCase(distanceFormatter, searchOptionsRepository, distanceUnit);
  }
}
