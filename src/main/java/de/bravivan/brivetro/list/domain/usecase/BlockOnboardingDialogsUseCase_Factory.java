package de.bravivan.brivetro.list.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository;

/**
 * Builds the use case that blocks onboarding dialogs. It takes the same repository type as the
 * check use case, so both can act on one store if given the same instance.
 */
public final class BlockOnboardingDialogsUseCase_Factory implements e_2<BlockOnboardingDialogsUseCase> {
  private final i_2<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider;

  public BlockOnboardingDialogsUseCase_Factory(
      i_2<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    this.onboardingDialogsBlockerRepositoryProvider = onboardingDialogsBlockerRepositoryProvider;
  }

  /**
   * Each call creates a new use case and reads the repository provider again.
   */
  @Override
  public BlockOnboardingDialogsUseCase get() {
    return newInstance(onboardingDialogsBlockerRepositoryProvider.get());
  }

  public static BlockOnboardingDialogsUseCase_Factory create(
      i_2<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    return new BlockOnboardingDialogsUseCase_Factory(onboardingDialogsBlockerRepositoryProvider);
  }

  /**
   * Overload for Ny.a_2 sources; the argument is wrapped with j_2.a.
   */
  public static BlockOnboardingDialogsUseCase_Factory create(
      Ny.a_2<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    return new BlockOnboardingDialogsUseCase_Factory(j_2.a(onboardingDialogsBlockerRepositoryProvider));
  }

  public static BlockOnboardingDialogsUseCase newInstance(
      OnboardingDialogsBlockerRepository onboardingDialogsBlockerRepository) {
    return new BlockOnboardingDialogsUseCase(onboardingDialogsBlockerRepository);
  }
}
