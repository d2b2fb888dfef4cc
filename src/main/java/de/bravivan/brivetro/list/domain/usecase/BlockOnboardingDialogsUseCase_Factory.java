/*
 * Creates BlockOnboardingDialogsUseCase objects for dependency injection, given a provider of
 * OnboardingDialogsBlockerRepository. Both create overloads store the repository provider. Each
 * get() takes one repository from it and passes it to newInstance, which builds a new use case.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository;

public final class BlockOnboardingDialogsUseCase_Factory implements Factory<BlockOnboardingDialogsUseCase> {
  /**
   * Called once per get(). When a singleton repository is bound here, every use case this factory
   * builds shares that same repository.
   */
  private final Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider;

  public BlockOnboardingDialogsUseCase_Factory(
      Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    this.onboardingDialogsBlockerRepositoryProvider = onboardingDialogsBlockerRepositoryProvider;
  }

  @Override
  public BlockOnboardingDialogsUseCase get() {
    // Returns a new object on every call. The factory keeps no reference to the use cases it has
    // built.
    return newInstance(onboardingDialogsBlockerRepositoryProvider.get());
  }

  public static BlockOnboardingDialogsUseCase_Factory create(
      Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    return new BlockOnboardingDialogsUseCase_Factory(onboardingDialogsBlockerRepositoryProvider);
  }

  /**
   * Overload for javax.inject.Provider sources; the argument is wrapped with Providers.a.
   */
  public static BlockOnboardingDialogsUseCase_Factory create(
      javax.inject.Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    return new BlockOnboardingDialogsUseCase_Factory(Providers.asDaggerProvider(onboardingDialogsBlockerRepositoryProvider));
  }

  public static BlockOnboardingDialogsUseCase newInstance(
      OnboardingDialogsBlockerRepository onboardingDialogsBlockerRepository) {
    // Passes the repository to the constructor unchanged. This method checks nothing.
    return new BlockOnboardingDialogsUseCase(onboardingDialogsBlockerRepository);
  }
}
