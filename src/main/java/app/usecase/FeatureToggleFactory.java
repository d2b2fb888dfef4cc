package app.usecase;

import E9.e_2;
import E9.i_2;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

/**
 * Builds FeatureToggle from a provider of the feature enabled use case.
 */
public final class FeatureToggleFactory implements e_2<FeatureToggle> {
  private final i_2<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  public FeatureToggleFactory(i_2<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
  }

  public static FeatureToggleFactory create(
      i_2<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    return new FeatureToggleFactory(isFeatureEnabledUseCaseProvider);
  }

  public static FeatureToggle newInstance(IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new FeatureToggle(isFeatureEnabledUseCase);
  }

  @Override
  public FeatureToggle get() {
    // The use case is fetched per call, so each FeatureToggle gets whatever the provider returns
    // at that moment.
    return newInstance(isFeatureEnabledUseCaseProvider.get());
  }
}
