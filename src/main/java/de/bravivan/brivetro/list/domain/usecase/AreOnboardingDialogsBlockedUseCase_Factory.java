package de.bravivan.brivetro.list.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository;

/**
 * Builds the use case that checks whether onboarding dialogs are blocked, from a repository
 * provider.
 */
public final class AreOnboardingDialogsBlockedUseCase_Factory implements e_2<AreOnboardingDialogsBlockedUseCase> {
  private final i_2<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider;

  public AreOnboardingDialogsBlockedUseCase_Factory(
      i_2<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    this.onboardingDialogsBlockerRepositoryProvider = onboardingDialogsBlockerRepositoryProvider;
  }

  /**
   * Each call creates a new use case. The repository instance comes from whatever the provider
   * returns, so sharing state depends on that provider.
   */
  @Override
  public AreOnboardingDialogsBlockedUseCase get() {
    return newInstance(onboardingDialogsBlockerRepositoryProvider.get());
  }

  public static AreOnboardingDialogsBlockedUseCase_Factory create(
      i_2<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    return new AreOnboardingDialogsBlockedUseCase_Factory(onboardingDialogsBlockerRepositoryProvider);
  }

  /**
   * Overload for Ny.a_2 sources; the argument is converted with j_2.a.
   */
  public static AreOnboardingDialogsBlockedUseCase_Factory create(
      Ny.a_2<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    return new AreOnboardingDialogsBlockedUseCase_Factory(j_2.a(onboardingDialogsBlockerRepositoryProvider));
  }

  /**
   * Constructs the use case directly from an existing repository.
   */
  public static AreOnboardingDialogsBlockedUseCase newInstance(
      OnboardingDialogsBlockerRepository onboardingDialogsBlockerRepository) {
    return new AreOnboardingDialogsBlockedUseCase(onboardingDialogsBlockerRepository);
  }
}
