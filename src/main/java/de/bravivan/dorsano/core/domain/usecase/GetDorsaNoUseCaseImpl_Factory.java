/*
 * Wires GetDorsaNoUseCaseImpl into the injection graph from two providers, one for
 * EditProfileRepository and one for RefreshBriveTroUseCase. Both are read only inside get(), so
 * their scoping decides what each new use case shares.
 */
package de.bravivan.dorsano.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase;
import de.bravivan.dorsano.core.domain.EditProfileRepository;

/**
 * Produces a new GetDorsaNoUseCaseImpl per get(), pairing the repository with the
 * partner-suggestion refresh use case.
 */
public final class GetDorsaNoUseCaseImpl_Factory implements Factory<GetDorsaNoUseCaseImpl> {
  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  private final Provider<RefreshBriveTroUseCase> refreshBriveTroUseCaseProvider;

  public GetDorsaNoUseCaseImpl_Factory(
      Provider<EditProfileRepository> editProfileRepositoryProvider,
      Provider<RefreshBriveTroUseCase> refreshBriveTroUseCaseProvider) {
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
    this.refreshBriveTroUseCaseProvider = refreshBriveTroUseCaseProvider;
  }

  @Override
  public GetDorsaNoUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository provider is always asked before
    // the refresh use case provider, and a provider with side effects on creation sees that order.
    return newInstance(editProfileRepositoryProvider.get(), refreshBriveTroUseCaseProvider.get());
  }

  public static GetDorsaNoUseCaseImpl_Factory create(
      javax.inject.Provider<EditProfileRepository> editProfileRepositoryProvider,
      javax.inject.Provider<RefreshBriveTroUseCase> refreshBriveTroUseCaseProvider) {
    // Each javax.inject provider is adapted on its own, keeping the argument order the constructor
    // expects.
    return new GetDorsaNoUseCaseImpl_Factory(Providers.asDaggerProvider(editProfileRepositoryProvider), Providers.asDaggerProvider(refreshBriveTroUseCaseProvider));
  }

  public static GetDorsaNoUseCaseImpl_Factory create(
      Provider<EditProfileRepository> editProfileRepositoryProvider,
      Provider<RefreshBriveTroUseCase> refreshBriveTroUseCaseProvider) {
    return new GetDorsaNoUseCaseImpl_Factory(editProfileRepositoryProvider, refreshBriveTroUseCaseProvider);
  }

  /**
   * Argument order matches the constructor: repository first, then the refresh use case.
   */
  public static GetDorsaNoUseCaseImpl newInstance(
      EditProfileRepository editProfileRepository,
      RefreshBriveTroUseCase refreshBriveTroUseCase) {
    return new GetDorsaNoUseCaseImpl(editProfileRepository, refreshBriveTroUseCase);
  }
}
