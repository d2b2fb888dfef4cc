/*
 * Produces UploadUserPhotoUseCaseImpl objects for Dagger by passing a PhotoUploadRepository from
 * the stored provider into the constructor through newInstance. It has the same shape as the
 * content use case factory in this package, which takes the same repository type.
 */
package de.bravivan.photoupload.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.photoupload.domain.PhotoUploadRepository;

public final class UploadUserPhotoUseCaseImpl_Factory implements Factory<UploadUserPhotoUseCaseImpl> {
  private final Provider<PhotoUploadRepository> photoUploadRepositoryProvider;

  public UploadUserPhotoUseCaseImpl_Factory(Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    this.photoUploadRepositoryProvider = photoUploadRepositoryProvider;
  }

  @Override
  public UploadUserPhotoUseCaseImpl get() {
    // Builds a new use case on every call, and the factory caches nothing between calls.
    return newInstance(photoUploadRepositoryProvider.get());
  }

  public static UploadUserPhotoUseCaseImpl_Factory create(
      javax.inject.Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    // Converts the javax.inject provider to Dagger's Provider type before delegating to the
    // constructor.
    return new UploadUserPhotoUseCaseImpl_Factory(Providers.asDaggerProvider(photoUploadRepositoryProvider));
  }

  public static UploadUserPhotoUseCaseImpl_Factory create(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    return new UploadUserPhotoUseCaseImpl_Factory(photoUploadRepositoryProvider);
  }

  public static UploadUserPhotoUseCaseImpl newInstance(
      PhotoUploadRepository photoUploadRepository) {
    return new UploadUserPhotoUseCaseImpl(photoUploadRepository);
  }
}
