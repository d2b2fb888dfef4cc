/*
 * Builds a SaveProfileElementUseCaseImpl around an EditProfileRepository each time get() runs. The
 * factory keeps no state besides the provider, so whether the repository is shared with other use
 * cases in this package depends on how that provider is scoped.
 */
package de.bravivan.dorsano.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorsano.core.domain.EditProfileRepository;

public final class SaveProfileElementUseCaseImpl_Factory implements Factory<SaveProfileElementUseCaseImpl> {
  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  public SaveProfileElementUseCaseImpl_Factory(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
  }

  @Override
  public SaveProfileElementUseCaseImpl get() {
    // No caching: two get() calls give two distinct use case objects.
    return newInstance(editProfileRepositoryProvider.get());
  }

  public static SaveProfileElementUseCaseImpl_Factory create(
      javax.inject.Provider<EditProfileRepository> editProfileRepositoryProvider) {
    // Wraps the javax.inject provider so the single constructor can take it.
    return new SaveProfileElementUseCaseImpl_Factory(Providers.asDaggerProvider(editProfileRepositoryProvider));
  }

  public static SaveProfileElementUseCaseImpl_Factory create(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    return new SaveProfileElementUseCaseImpl_Factory(editProfileRepositoryProvider);
  }

  public static SaveProfileElementUseCaseImpl newInstance(
      EditProfileRepository editProfileRepository) {
    return new SaveProfileElementUseCaseImpl(editProfileRepository);
  }
}
