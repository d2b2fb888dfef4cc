package de.bravivan.expstudy.core.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository;

/**
 * Produces a new SetExpStudyGroupUseCaseImpl per get(); sharing of the repository depends on its
 * provider.
 */
public final class SetExpStudyGroupUseCaseImpl_Factory implements e_2<SetExpStudyGroupUseCaseImpl> {
  private final i_2<ExpStudyGroupRepository> expStudyGroupRepositoryProvider;

  public SetExpStudyGroupUseCaseImpl_Factory(
      i_2<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    this.expStudyGroupRepositoryProvider = expStudyGroupRepositoryProvider;
  }

  @Override
  public SetExpStudyGroupUseCaseImpl get() {
    return newInstance(expStudyGroupRepositoryProvider.get());
  }

  public static SetExpStudyGroupUseCaseImpl_Factory create(
      Ny.a_2<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    // Wraps the Ny.a_2 provider with j_2.a; the i_2 overload below stores its argument unchanged.
    return new SetExpStudyGroupUseCaseImpl_Factory(j_2.a(expStudyGroupRepositoryProvider));
  }

  /**
   * Builds the use case directly from a ready repository, skipping providers.
   */
  public static SetExpStudyGroupUseCaseImpl newInstance(
      ExpStudyGroupRepository expStudyGroupRepository) {
    return new SetExpStudyGroupUseCaseImpl(expStudyGroupRepository);
  }

  public static SetExpStudyGroupUseCaseImpl_Factory create(
      i_2<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    return new SetExpStudyGroupUseCaseImpl_Factory(expStudyGroupRepositoryProvider);
  }
}
