/*
 * Makes ObservePartnerGalleryUseCase objects for Dagger, each wrapping a PartnerGalleryRepository
 * taken from the stored provider when get() runs. The refresh use case factory beside it takes the
 * same repository type, so the two use cases reach one repository only if that provider returns
 * the same object each time.
 */
package de.bravivan.pictures.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.pictures.domain.repository.PartnerGalleryRepository;

public final class ObservePartnerGalleryUseCase_Factory implements Factory<ObservePartnerGalleryUseCase> {
  private final Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider;

  public ObservePartnerGalleryUseCase_Factory(
      Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider) {
    this.partnerGalleryRepositoryProvider = partnerGalleryRepositoryProvider;
  }

  @Override
  public ObservePartnerGalleryUseCase get() {
    // The repository is looked up here and not in the constructor, so creating the factory does
    // not require the repository yet.
    return newInstance(partnerGalleryRepositoryProvider.get());
  }

  public static ObservePartnerGalleryUseCase_Factory create(
      javax.inject.Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider) {
    // Wraps the javax.inject provider so the field keeps Dagger's Provider type.
    return new ObservePartnerGalleryUseCase_Factory(Providers.asDaggerProvider(partnerGalleryRepositoryProvider));
  }

  public static ObservePartnerGalleryUseCase_Factory create(
      Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider) {
    return new ObservePartnerGalleryUseCase_Factory(partnerGalleryRepositoryProvider);
  }

  /**
   * Lets callers outside Dagger pass a repository in directly.
   */
  public static ObservePartnerGalleryUseCase newInstance(
      PartnerGalleryRepository partnerGalleryRepository) {
    return new ObservePartnerGalleryUseCase(partnerGalleryRepository);
  }
}
