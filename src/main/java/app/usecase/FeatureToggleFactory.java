/*
 * Supplies FeatureToggle objects built around an IsFeatureEnabledUseCase. The single provider is
 * stored at construction and queried only in get, which builds a new FeatureToggle from whatever
 * use case the provider returns at that moment. newInstance does the same with a use case the
 * caller already holds.
 */
package app.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class FeatureToggleFactory implements Factory<FeatureToggle> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  public FeatureToggleFactory(Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
  }

  public static FeatureToggleFactory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    return new FeatureToggleFactory(isFeatureEnabledUseCaseProvider);
  }

  public static FeatureToggle newInstance(IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new FeatureToggle(isFeatureEnabledUseCase);
  }

  @Override
  public FeatureToggle get() {
    return newInstance(isFeatureEnabledUseCaseProvider.get());
  }
}
