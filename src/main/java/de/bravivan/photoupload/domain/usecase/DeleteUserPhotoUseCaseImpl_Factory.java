/*
 * Supplies DeleteUserPhotoUseCaseImpl objects to Dagger: create wraps a PhotoUploadRepository
 * provider, and each get call pulls a repository from it and passes that repository to
 * newInstance. No instance is kept, so every get call returns a new use case.
 */
package de.bravivan.photoupload.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.photoupload.domain.PhotoUploadRepository;

public final class DeleteUserPhotoUseCaseImpl_Factory implements Factory<DeleteUserPhotoUseCaseImpl> {
  private final Provider<PhotoUploadRepository> photoUploadRepositoryProvider;

  public DeleteUserPhotoUseCaseImpl_Factory(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    this.photoUploadRepositoryProvider = photoUploadRepositoryProvider;
  }

  @Override
  public DeleteUserPhotoUseCaseImpl get() {
    return newInstance(photoUploadRepositoryProvider.get());
  }

  public static DeleteUserPhotoUseCaseImpl_Factory create(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    return new DeleteUserPhotoUseCaseImpl_Factory(photoUploadRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, with no provider involved.
   */
  public static DeleteUserPhotoUseCaseImpl newInstance(
      PhotoUploadRepository photoUploadRepository) {
    return new DeleteUserPhotoUseCaseImpl(photoUploadRepository);
  }
}
