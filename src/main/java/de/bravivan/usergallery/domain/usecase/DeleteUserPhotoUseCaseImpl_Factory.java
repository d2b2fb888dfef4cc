/*
 * Dagger factory that builds a new DeleteUserPhotoUseCaseImpl on every get() call. Each one wraps
 * the UserGalleryRepository the provider returns at that moment. The two create overloads accept
 * either a javax.inject or a Dagger provider, and both end in the same constructor, so the use
 * case is built the same way whichever provider type the caller holds.
 */
package de.bravivan.usergallery.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.usergallery.domain.UserGalleryRepository;

public final class DeleteUserPhotoUseCaseImpl_Factory implements Factory<DeleteUserPhotoUseCaseImpl> {
  private final Provider<UserGalleryRepository> repositoryProvider;

  public DeleteUserPhotoUseCaseImpl_Factory(Provider<UserGalleryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteUserPhotoUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteUserPhotoUseCaseImpl_Factory create(javax.inject.Provider<UserGalleryRepository> repositoryProvider) {
    // The javax.inject provider is adapted into a Dagger Provider so the one field type can hold
    // either kind.
    return new DeleteUserPhotoUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DeleteUserPhotoUseCaseImpl_Factory create(
      Provider<UserGalleryRepository> repositoryProvider) {
    return new DeleteUserPhotoUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so the use case can be built directly from a repository without any provider.
   */
  public static DeleteUserPhotoUseCaseImpl newInstance(UserGalleryRepository repository) {
    return new DeleteUserPhotoUseCaseImpl(repository);
  }
}
