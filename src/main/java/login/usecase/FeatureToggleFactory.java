/*
 * Supplies a FeatureEnabledChecker that wraps an IsFeatureEnabledUseCase, resolving the use case
 * from its provider each time get() is called.
 */
package login.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class FeatureToggleFactory implements Factory<FeatureEnabledChecker> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  public FeatureToggleFactory(Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
  }

  public static FeatureToggleFactory create(Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    return new FeatureToggleFactory(isFeatureEnabledUseCaseProvider);
  }

  /**
   * Builds the checker straight from a resolved use case, without going through the provider.
   */
  public static FeatureEnabledChecker newInstance(IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new FeatureEnabledChecker(isFeatureEnabledUseCase);
  }

  @Override
  public FeatureEnabledChecker get() {
    // Every call constructs a separate checker. Whether they share one underlying use case depends
    // on how its provider is scoped.
    return newInstance(isFeatureEnabledUseCaseProvider.get());
  }
}
