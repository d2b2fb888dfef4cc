/*
 * Builds RefreshPartnerGalleryUseCase objects for Dagger by resolving a PartnerGalleryRepository
 * from the stored provider and handing it to newInstance. Both create overloads end in the same
 * constructor, and the javax.inject one wraps its argument first.
 */
package de.bravivan.pictures.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.pictures.domain.repository.PartnerGalleryRepository;

public final class RefreshPartnerGalleryUseCase_Factory implements Factory<RefreshPartnerGalleryUseCase> {
  /**
   * Kept as a provider rather than a repository, so each get() asks for the current binding.
   */
  private final Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider;

  public RefreshPartnerGalleryUseCase_Factory(
      Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider) {
    this.partnerGalleryRepositoryProvider = partnerGalleryRepositoryProvider;
  }

  @Override
  public RefreshPartnerGalleryUseCase get() {
    // Two get() calls give two separate use case objects.
    return newInstance(partnerGalleryRepositoryProvider.get());
  }

  public static RefreshPartnerGalleryUseCase_Factory create(
      javax.inject.Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider) {
    return new RefreshPartnerGalleryUseCase_Factory(Providers.asDaggerProvider(partnerGalleryRepositoryProvider));
  }

  public static RefreshPartnerGalleryUseCase_Factory create(
      Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider) {
    return new RefreshPartnerGalleryUseCase_Factory(partnerGalleryRepositoryProvider);
  }

  /**
   * Static, so no factory or provider is needed to build the use case by hand.
   */
  public static RefreshPartnerGalleryUseCase newInstance(
      PartnerGalleryRepository partnerGalleryRepository) {
    return new RefreshPartnerGalleryUseCase(partnerGalleryRepository);
  }
}
