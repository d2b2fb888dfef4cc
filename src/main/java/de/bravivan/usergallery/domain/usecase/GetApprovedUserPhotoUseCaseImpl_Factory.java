/*
 * Dagger factory that returns a freshly constructed GetApprovedUserPhotoUseCaseImpl from each
 * get() call, passing it whatever UserGalleryRepository the provider yields at that time. Callers
 * may supply a javax.inject provider or a Dagger one. The javax.inject form is wrapped first, so
 * both overloads produce identical factories.
 */
package de.bravivan.usergallery.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.usergallery.domain.UserGalleryRepository;

public final class GetApprovedUserPhotoUseCaseImpl_Factory implements Factory<GetApprovedUserPhotoUseCaseImpl> {
  private final Provider<UserGalleryRepository> repositoryProvider;

  public GetApprovedUserPhotoUseCaseImpl_Factory(Provider<UserGalleryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetApprovedUserPhotoUseCaseImpl get() {
    // No instance is cached here. Two get() calls give two distinct use cases, which share a
    // repository only if the provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static GetApprovedUserPhotoUseCaseImpl_Factory create(
      javax.inject.Provider<UserGalleryRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider to the Dagger Provider type the
    // constructor expects.
    return new GetApprovedUserPhotoUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetApprovedUserPhotoUseCaseImpl_Factory create(
      Provider<UserGalleryRepository> repositoryProvider) {
    return new GetApprovedUserPhotoUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetApprovedUserPhotoUseCaseImpl newInstance(UserGalleryRepository repository) {
    return new GetApprovedUserPhotoUseCaseImpl(repository);
  }
}
