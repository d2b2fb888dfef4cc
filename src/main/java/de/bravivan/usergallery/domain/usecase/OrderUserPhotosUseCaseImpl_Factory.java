/*
 * Dagger factory that produces a new OrderUserPhotosUseCaseImpl per get() call, each holding the
 * UserGalleryRepository the provider returns at that moment. A javax.inject provider passed to
 * create is wrapped into a Dagger Provider. A Dagger provider is stored unchanged.
 */
package de.bravivan.usergallery.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.usergallery.domain.UserGalleryRepository;

public final class OrderUserPhotosUseCaseImpl_Factory implements Factory<OrderUserPhotosUseCaseImpl> {
  private final Provider<UserGalleryRepository> repositoryProvider;

  public OrderUserPhotosUseCaseImpl_Factory(Provider<UserGalleryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderUserPhotosUseCaseImpl get() {
    // The repository is requested from the provider every time, so this factory keeps no state
    // beyond the provider itself.
    return newInstance(repositoryProvider.get());
  }

  public static OrderUserPhotosUseCaseImpl_Factory create(
      javax.inject.Provider<UserGalleryRepository> repositoryProvider) {
    return new OrderUserPhotosUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static OrderUserPhotosUseCaseImpl_Factory create(
      Provider<UserGalleryRepository> repositoryProvider) {
    return new OrderUserPhotosUseCaseImpl_Factory(repositoryProvider);
  }

  public static OrderUserPhotosUseCaseImpl newInstance(UserGalleryRepository repository) {
    // Direct construction path: the same constructor get() reaches, usable when a repository is
    // already at hand.
    return new OrderUserPhotosUseCaseImpl(repository);
  }
}
