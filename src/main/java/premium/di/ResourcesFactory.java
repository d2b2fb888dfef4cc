/*
 * Builds BodyHeightSearchSettingFactory instances for Dagger from five dependencies: Android
 * Resources, an ImperialBodyHeightCreator, a GenderSettingsPresenter, a WeightRangeFormatter and a
 * BodyHeightRangeFormatter. The five providers are stored at construction, and get() resolves all
 * of them per call and hands them to newInstance in one fixed order. That order must match
 * BodyHeightSearchSettingFactory's constructor.
 */
package premium.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.res.Resources;

import measure.ImperialBodyHeightCreator;
import measure.GenderSettingsPresenter;

import app.translation.BodyHeightRangeFormatter;
import app.translation.WeightRangeFormatter;

public final class ResourcesFactory implements Factory<BodyHeightSearchSettingFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ImperialBodyHeightCreator> imperialBodyHeightCreatorProvider;

  /**
   * Typed as a GenderSettingsPresenter provider. The field name does not reflect that type, so go
   * by the type when wiring.
   */
  private final Provider<GenderSettingsPresenter> measureOfLengthProvider;

  /**
   * Holds a WeightRangeFormatter provider, and its value is passed in the fourth constructor
   * position.
   */
  private final Provider<WeightRangeFormatter> metricBodyHeightLabelFactoryProvider;

  /**
   * Holds a BodyHeightRangeFormatter provider, and its value is passed last to the constructor.
   */
  private final Provider<BodyHeightRangeFormatter> imperialBodyHeightLabelFactoryProvider;

  public ResourcesFactory(Provider<Resources> resourcesProvider,
      Provider<ImperialBodyHeightCreator> imperialBodyHeightCreatorProvider,
      Provider<GenderSettingsPresenter> measureOfLengthProvider,
      Provider<WeightRangeFormatter> metricBodyHeightLabelFactoryProvider,
      Provider<BodyHeightRangeFormatter> imperialBodyHeightLabelFactoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.imperialBodyHeightCreatorProvider = imperialBodyHeightCreatorProvider;
    this.measureOfLengthProvider = measureOfLengthProvider;
    this.metricBodyHeightLabelFactoryProvider = metricBodyHeightLabelFactoryProvider;
    this.imperialBodyHeightLabelFactoryProvider = imperialBodyHeightLabelFactoryProvider;
  }

  public static ResourcesFactory create(Provider<Resources> resourcesProvider,
      Provider<ImperialBodyHeightCreator> imperialBodyHeightCreatorProvider,
      Provider<GenderSettingsPresenter> measureOfLengthProvider,
      Provider<WeightRangeFormatter> metricBodyHeightLabelFactoryProvider,
      Provider<BodyHeightRangeFormatter> imperialBodyHeightLabelFactoryProvider) {
    return new ResourcesFactory(resourcesProvider, imperialBodyHeightCreatorProvider, measureOfLengthProvider, metricBodyHeightLabelFactoryProvider, imperialBodyHeightLabelFactoryProvider);
  }

  /**
   * Parameter names mirror the fields rather than their types. For example, measureOfLength is a
   * GenderSettingsPresenter and metricBodyHeightLabelFactory is a WeightRangeFormatter.
   */
  public static BodyHeightSearchSettingFactory newInstance(Resources resources,
      ImperialBodyHeightCreator imperialBodyHeightCreator, GenderSettingsPresenter measureOfLength,
      WeightRangeFormatter metricBodyHeightLabelFactory,
      BodyHeightRangeFormatter imperialBodyHeightLabelFactory) {
    // The order is Resources, imperial creator, GenderSettingsPresenter, WeightRangeFormatter,
    // BodyHeightRangeFormatter. Reordering here without changing the constructor would hand values
    // to the wrong parameters.
    return new BodyHeightSearchSettingFactory(resources, imperialBodyHeightCreator, measureOfLength, metricBodyHeightLabelFactory, imperialBodyHeightLabelFactory);
  }

  @Override
  public BodyHeightSearchSettingFactory get() {
    // All five providers are resolved on every call, in the same order as the newInstance
    // parameters, so every caller receives a distinct factory object.
    return newInstance(resourcesProvider.get(), imperialBodyHeightCreatorProvider.get(), measureOfLengthProvider.get(), metricBodyHeightLabelFactoryProvider.get(), imperialBodyHeightLabelFactoryProvider.get());
  }
}
