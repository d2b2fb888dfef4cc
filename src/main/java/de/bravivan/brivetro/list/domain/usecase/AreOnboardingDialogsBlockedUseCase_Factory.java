/*
 * Builds AreOnboardingDialogsBlockedUseCase objects for dependency injection from a provider of
 * OnboardingDialogsBlockerRepository. Each get() fetches a repository from that provider and wraps
 * it in a new use case. Which repository instance the use cases share therefore depends on how the
 * provider is scoped.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository;

public final class AreOnboardingDialogsBlockedUseCase_Factory implements Factory<AreOnboardingDialogsBlockedUseCase> {
  /**
   * Held for the factory's whole lifetime and called again on every get(). This class never caches
   * the repository.
   */
  private final Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider;

  public AreOnboardingDialogsBlockedUseCase_Factory(
      Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    this.onboardingDialogsBlockerRepositoryProvider = onboardingDialogsBlockerRepositoryProvider;
  }

  @Override
  public AreOnboardingDialogsBlockedUseCase get() {
    // Each call creates a fresh use case. Two get() calls give two distinct objects, even when the
    // repository provider hands back the same instance both times.
    return newInstance(onboardingDialogsBlockerRepositoryProvider.get());
  }

  public static AreOnboardingDialogsBlockedUseCase_Factory create(
      Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    return new AreOnboardingDialogsBlockedUseCase_Factory(onboardingDialogsBlockerRepositoryProvider);
  }

  /**
   * Overload for javax.inject.Provider sources; the argument is converted with Providers.a.
   */
  public static AreOnboardingDialogsBlockedUseCase_Factory create(
      javax.inject.Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    return new AreOnboardingDialogsBlockedUseCase_Factory(Providers.asDaggerProvider(onboardingDialogsBlockerRepositoryProvider));
  }

  public static AreOnboardingDialogsBlockedUseCase newInstance(
      OnboardingDialogsBlockerRepository onboardingDialogsBlockerRepository) {
    // Lets callers that already hold a repository build the use case directly, without any
    // provider.
    return new AreOnboardingDialogsBlockedUseCase(onboardingDialogsBlockerRepository);
  }
}
