/*
 * Builds LocationSearchSettingsMapper instances for Dagger from four dependencies: a
 * GetCountryNameUseCase, a GetDistanceRangesUseCase, a Translator and a DistanceConverter. The
 * providers are captured once in final fields. get() resolves them per call and passes them
 * through newInstance in constructor order, and newInstance can also be called directly with
 * values already in hand.
 */
package premium.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.searchsettings.core.domain.GetCountryNameUseCase;
import de.bravivan.searchsettings.location.domain.GetDistanceRangesUseCase;

import distance.DistanceConverter;

public final class SearchLocationFactory implements Factory<LocationSearchSettingsMapper> {
  private final Provider<GetCountryNameUseCase> countryNameUseCase;

  private final Provider<GetDistanceRangesUseCase> distanceRangesUseCase;

  /**
   * Despite lacking a Provider suffix, this field, like the others here, is a provider that is
   * resolved lazily rather than a Translator instance.
   */
  private final Provider<Translator> translator;

  private final Provider<DistanceConverter> distanceConverter;

  public SearchLocationFactory(Provider<GetCountryNameUseCase> countryNameUseCase,
      Provider<GetDistanceRangesUseCase> distanceRangesUseCase, Provider<Translator> translator,
      Provider<DistanceConverter> distanceConverter) {
    this.countryNameUseCase = countryNameUseCase;
    this.distanceRangesUseCase = distanceRangesUseCase;
    this.translator = translator;
    this.distanceConverter = distanceConverter;
  }

  public static SearchLocationFactory create(
      Provider<GetCountryNameUseCase> countryNameUseCase,
      Provider<GetDistanceRangesUseCase> distanceRangesUseCase, Provider<Translator> translator,
      Provider<DistanceConverter> distanceConverter) {
    return new SearchLocationFactory(countryNameUseCase, distanceRangesUseCase, translator, distanceConverter);
  }

  public static LocationSearchSettingsMapper newInstance(GetCountryNameUseCase countryNameUseCase,
      GetDistanceRangesUseCase distanceRangesUseCase, Translator translator,
      DistanceConverter distanceConverter) {
    // Arguments are forwarded in this order: country-name use case, distance-ranges use case,
    // translator, converter. The mapper's constructor must accept them in the same sequence.
    return new LocationSearchSettingsMapper(countryNameUseCase, distanceRangesUseCase, translator, distanceConverter);
  }

  @Override
  public LocationSearchSettingsMapper get() {
    // Each call asks all four providers for values and builds a new mapper, so nothing is memoised
    // between calls.
    return newInstance(countryNameUseCase.get(), distanceRangesUseCase.get(), translator.get(), distanceConverter.get());
  }
}
