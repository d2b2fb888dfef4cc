/*
 * Supplies PartnerGalleryRepository to Dagger by delegating to
 * PartnerGalleryModule.providePartnerGalleryRepository. The module instance is held directly,
 * while the remote source and the photo-response mapper come from providers that get resolves on
 * each call. The module method decides which repository is built; this factory only gathers its
 * inputs and rejects a null result.
 */
package app.gallery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.pictures.domain.mapper.PhotoResponseToMatchPictureMapper;
import de.bravivan.pictures.domain.repository.PartnerGalleryRepository;

import galleryremote.PartnerGalleryRemoteSource;

public final class PartnerGalleryRepositoryFactory implements Factory<PartnerGalleryRepository> {
    /**
     * The module is held as an instance, not a provider, because providePartnerGalleryRepository
     * is called on this module object.
     */
    private final PartnerGalleryModule module;
    private final Provider<PhotoResponseToMatchPictureMapper> photoMapper;
    private final Provider<PartnerGalleryRemoteSource> provider;

    /**
     * The parameter order is module, remote source, mapper. The fields are declared in a different
     * order, so the assignments must stay matched by name, not by position.
     */
    public PartnerGalleryRepositoryFactory(PartnerGalleryModule partnerGalleryModule, Provider<PartnerGalleryRemoteSource> remoteSourceProvider, Provider<PhotoResponseToMatchPictureMapper> photoMapperProvider) {
        this.module = partnerGalleryModule;
        this.provider = remoteSourceProvider;
        this.photoMapper = photoMapperProvider;
    }

    public static PartnerGalleryRepositoryFactory create(PartnerGalleryModule partnerGalleryModule, Provider<PartnerGalleryRemoteSource> remoteSourceProvider, Provider<PhotoResponseToMatchPictureMapper> photoMapperProvider) {
        return new PartnerGalleryRepositoryFactory(partnerGalleryModule, remoteSourceProvider, photoMapperProvider);
    }

    public static PartnerGalleryRepository provideInstance(PartnerGalleryModule partnerGalleryModule, PartnerGalleryRemoteSource partnerGalleryRemoteSource, PhotoResponseToMatchPictureMapper photoResponseToMatchPictureMapper) {
        // The repository comes from the module's method and then goes through Preconditions.e before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(partnerGalleryModule.providePartnerGalleryRepository(partnerGalleryRemoteSource, photoResponseToMatchPictureMapper));
    }

    @Override
    public PartnerGalleryRepository get() {
        return provideInstance(this.module, this.provider.get(), this.photoMapper.get());
    }
}
