/*
 * Gives Dagger a way to build ResetDorsaNoUseCaseImpl from an EditProfileRepository. The provider
 * is fixed in a final field for the factory's lifetime, and building the factory fetches nothing
 * from it.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase;

import de.bravivan.messenger.app.profile.editable.domain.repository.EditProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ResetDorsaNoUseCaseImpl; every get() returns a new instance backed by
 * the provider's current repository.
 */
public final class ResetDorsaNoUseCaseImpl_Factory implements Factory<ResetDorsaNoUseCaseImpl> {
  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  public ResetDorsaNoUseCaseImpl_Factory(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
  }

  @Override
  public ResetDorsaNoUseCaseImpl get() {
    return newInstance(editProfileRepositoryProvider.get());
  }

  /**
   * Static entry point that returns a new factory, the same as calling the constructor.
   */
  public static ResetDorsaNoUseCaseImpl_Factory create(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    return new ResetDorsaNoUseCaseImpl_Factory(editProfileRepositoryProvider);
  }

  /**
   * Constructs the use case from an explicit repository, with no provider involved.
   */
  public static ResetDorsaNoUseCaseImpl newInstance(
      EditProfileRepository editProfileRepository) {
    return new ResetDorsaNoUseCaseImpl(editProfileRepository);
  }
}
