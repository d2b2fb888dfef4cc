/*
 * Builds UnblockOnboardingDialogsUseCase on top of OnboardingDialogsBlockerRepository. The factory
 * holds only a provider for that repository. get asks the provider for the repository and passes
 * it to newInstance, so whether several use cases share one repository depends on how the provider
 * is bound, not on this class.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository;

public final class UnblockOnboardingDialogsUseCase_Factory implements Factory<UnblockOnboardingDialogsUseCase> {
  private final Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider;

  public UnblockOnboardingDialogsUseCase_Factory(
      Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    this.onboardingDialogsBlockerRepositoryProvider = onboardingDialogsBlockerRepositoryProvider;
  }

  public static UnblockOnboardingDialogsUseCase_Factory create(
      Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    return new UnblockOnboardingDialogsUseCase_Factory(onboardingDialogsBlockerRepositoryProvider);
  }

  /**
   * Overload for javax.inject providers. The argument is adapted with Providers.asDaggerProvider
   * before it is stored, so get behaves the same either way.
   */
  public static UnblockOnboardingDialogsUseCase_Factory create(
      javax.inject.Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    return new UnblockOnboardingDialogsUseCase_Factory(Providers.asDaggerProvider(onboardingDialogsBlockerRepositoryProvider));
  }

  public static UnblockOnboardingDialogsUseCase newInstance(
      OnboardingDialogsBlockerRepository onboardingDialogsBlockerRepository) {
    return new UnblockOnboardingDialogsUseCase(onboardingDialogsBlockerRepository);
  }

  @Override
  public UnblockOnboardingDialogsUseCase get() {
    return newInstance(onboardingDialogsBlockerRepositoryProvider.get());
  }
}
