package de.bravivan.expstudy.core.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository;

/**
 * Every get() returns a new use case instance built from whatever the repository provider yields
 * at that moment.
 */
public final class GetExpStudyGroupObservableUseCaseImpl_Factory implements e_2<GetExpStudyGroupObservableUseCaseImpl> {
  private final i_2<ExpStudyGroupRepository> expStudyGroupRepositoryProvider;

  public GetExpStudyGroupObservableUseCaseImpl_Factory(
      i_2<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    this.expStudyGroupRepositoryProvider = expStudyGroupRepositoryProvider;
  }

  @Override
  public GetExpStudyGroupObservableUseCaseImpl get() {
    return newInstance(expStudyGroupRepositoryProvider.get());
  }

  public static GetExpStudyGroupObservableUseCaseImpl_Factory create(
      Ny.a_2<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    // Adapts a Ny.a_2 provider into i_2 via j_2.a so both create overloads end up with the same
    // stored field type.
    return new GetExpStudyGroupObservableUseCaseImpl_Factory(j_2.a(expStudyGroupRepositoryProvider));
  }

  /**
   * Static entry for building the use case from a repository instance without any provider.
   */
  public static GetExpStudyGroupObservableUseCaseImpl newInstance(
      ExpStudyGroupRepository expStudyGroupRepository) {
    return new GetExpStudyGroupObservableUseCaseImpl(expStudyGroupRepository);
  }

  public static GetExpStudyGroupObservableUseCaseImpl_Factory create(
      i_2<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    return new GetExpStudyGroupObservableUseCaseImpl_Factory(expStudyGroupRepositoryProvider);
  }
}
