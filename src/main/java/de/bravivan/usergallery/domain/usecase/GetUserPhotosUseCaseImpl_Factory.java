/*
 * Dagger factory whose get() creates a new GetUserPhotosUseCaseImpl around the
 * UserGalleryRepository from its provider. Both create overloads lead to the same constructor. The
 * javax.inject overload first adapts its argument into a Dagger Provider.
 */
package de.bravivan.usergallery.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.usergallery.domain.UserGalleryRepository;

public final class GetUserPhotosUseCaseImpl_Factory implements Factory<GetUserPhotosUseCaseImpl> {
  private final Provider<UserGalleryRepository> repositoryProvider;

  public GetUserPhotosUseCaseImpl_Factory(Provider<UserGalleryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserPhotosUseCaseImpl get() {
    // The repository is resolved lazily, on each get() call rather than when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserPhotosUseCaseImpl_Factory create(
      javax.inject.Provider<UserGalleryRepository> repositoryProvider) {
    return new GetUserPhotosUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetUserPhotosUseCaseImpl_Factory create(
      Provider<UserGalleryRepository> repositoryProvider) {
    return new GetUserPhotosUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets a caller holding a repository build the use case directly, with no provider involved.
   */
  public static GetUserPhotosUseCaseImpl newInstance(UserGalleryRepository repository) {
    return new GetUserPhotosUseCaseImpl(repository);
  }
}
