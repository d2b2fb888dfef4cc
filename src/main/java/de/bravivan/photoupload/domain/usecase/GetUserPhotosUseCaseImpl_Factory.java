/*
 * Supplies GetUserPhotosUseCaseImpl objects to Dagger from the PhotoUploadRepository provider held
 * in the one field. Each get call asks the provider for a repository and forwards it to
 * newInstance, so each call constructs a new use case.
 */
package de.bravivan.photoupload.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.photoupload.domain.PhotoUploadRepository;

public final class GetUserPhotosUseCaseImpl_Factory implements Factory<GetUserPhotosUseCaseImpl> {
  private final Provider<PhotoUploadRepository> photoUploadRepositoryProvider;

  public GetUserPhotosUseCaseImpl_Factory(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    this.photoUploadRepositoryProvider = photoUploadRepositoryProvider;
  }

  @Override
  public GetUserPhotosUseCaseImpl get() {
    // The repository is fetched at call time, not when the factory is created.
    return newInstance(photoUploadRepositoryProvider.get());
  }

  public static GetUserPhotosUseCaseImpl_Factory create(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    return new GetUserPhotosUseCaseImpl_Factory(photoUploadRepositoryProvider);
  }

  public static GetUserPhotosUseCaseImpl newInstance(PhotoUploadRepository photoUploadRepository) {
    return new GetUserPhotosUseCaseImpl(photoUploadRepository);
  }
}
