package de.bravivan.expstudy.core.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository;

/**
 * Produces a new GetExpStudyGroupUseCaseImpl per get(); sharing of the repository depends on its
 * provider.
 */
public final class GetExpStudyGroupUseCaseImpl_Factory implements e_2<GetExpStudyGroupUseCaseImpl> {
  private final i_2<ExpStudyGroupRepository> expStudyGroupRepositoryProvider;

  public GetExpStudyGroupUseCaseImpl_Factory(
      i_2<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    this.expStudyGroupRepositoryProvider = expStudyGroupRepositoryProvider;
  }

  @Override
  public GetExpStudyGroupUseCaseImpl get() {
    return newInstance(expStudyGroupRepositoryProvider.get());
  }

  public static GetExpStudyGroupUseCaseImpl_Factory create(
      Ny.a_2<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    // Wraps the Ny.a_2 provider with j_2.a; the i_2 overload below stores its argument unchanged.
    return new GetExpStudyGroupUseCaseImpl_Factory(j_2.a(expStudyGroupRepositoryProvider));
  }

  /**
   * Builds the use case directly from a ready repository, skipping providers.
   */
  public static GetExpStudyGroupUseCaseImpl newInstance(
      ExpStudyGroupRepository expStudyGroupRepository) {
    return new GetExpStudyGroupUseCaseImpl(expStudyGroupRepository);
  }

  public static GetExpStudyGroupUseCaseImpl_Factory create(
      i_2<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    return new GetExpStudyGroupUseCaseImpl_Factory(expStudyGroupRepositoryProvider);
  }
}
