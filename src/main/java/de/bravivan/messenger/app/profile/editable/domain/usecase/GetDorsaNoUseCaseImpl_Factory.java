/*
 * Wires GetDorsaNoUseCaseImpl to an EditProfileRepository for Dagger. The provider passed to the
 * constructor or to create is kept in a final field. It is read only when get() runs, not when the
 * factory is built.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase;

import de.bravivan.messenger.app.profile.editable.domain.repository.EditProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory creating a new GetDorsaNoUseCaseImpl on each get(), with the repository
 * taken from its provider at call time.
 */
public final class GetDorsaNoUseCaseImpl_Factory implements Factory<GetDorsaNoUseCaseImpl> {
  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  public GetDorsaNoUseCaseImpl_Factory(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
  }

  @Override
  public GetDorsaNoUseCaseImpl get() {
    return newInstance(editProfileRepositoryProvider.get());
  }

  public static GetDorsaNoUseCaseImpl_Factory create(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    return new GetDorsaNoUseCaseImpl_Factory(editProfileRepositoryProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold a repository.
   */
  public static GetDorsaNoUseCaseImpl newInstance(
      EditProfileRepository editProfileRepository) {
    return new GetDorsaNoUseCaseImpl(editProfileRepository);
  }
}
