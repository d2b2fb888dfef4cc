/*
 * Supplies OrderUserPhotosUseCaseImpl objects to Dagger. create and the constructor only store the
 * PhotoUploadRepository provider; the repository is first requested in get, which hands it to
 * newInstance and returns a new use case on every call.
 */
package de.bravivan.photoupload.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.photoupload.domain.PhotoUploadRepository;

public final class OrderUserPhotosUseCaseImpl_Factory implements Factory<OrderUserPhotosUseCaseImpl> {
  private final Provider<PhotoUploadRepository> photoUploadRepositoryProvider;

  public OrderUserPhotosUseCaseImpl_Factory(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    this.photoUploadRepositoryProvider = photoUploadRepositoryProvider;
  }

  @Override
  public OrderUserPhotosUseCaseImpl get() {
    return newInstance(photoUploadRepositoryProvider.get());
  }

  public static OrderUserPhotosUseCaseImpl_Factory create(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    return new OrderUserPhotosUseCaseImpl_Factory(photoUploadRepositoryProvider);
  }

  /**
   * Skips the provider: the caller passes the repository, and the factory keeps no reference to
   * the result.
   */
  public static OrderUserPhotosUseCaseImpl newInstance(PhotoUploadRepository photoUploadRepository) {
    return new OrderUserPhotosUseCaseImpl(photoUploadRepository);
  }
}
