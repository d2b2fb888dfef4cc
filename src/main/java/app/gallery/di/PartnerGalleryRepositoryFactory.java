package app.gallery.di;

import E9.e_2;
import E9.h_2;
import E9.i_2;

import de.bravivan.pictures.domain.mapper.PhotoResponseToMatchPictureMapper;
import de.bravivan.pictures.domain.repository.PartnerGalleryRepository;

import galleryremote.PartnerGalleryRemoteSource;

/**
 * The module instance is held directly; only the remote source and photo mapper are resolved per
 * call.
 */
public final class PartnerGalleryRepositoryFactory implements e_2<PartnerGalleryRepository> {
    private final PartnerGalleryModule module;
    private final i_2<PhotoResponseToMatchPictureMapper> photoMapper;
    private final i_2<PartnerGalleryRemoteSource> provider;

    public PartnerGalleryRepositoryFactory(PartnerGalleryModule partnerGalleryModule, i_2<PartnerGalleryRemoteSource> remoteSourceProvider, i_2<PhotoResponseToMatchPictureMapper> photoMapperProvider) {
        this.module = partnerGalleryModule;
        this.provider = remoteSourceProvider;
        this.photoMapper = photoMapperProvider;
    }

    public static PartnerGalleryRepositoryFactory create(PartnerGalleryModule partnerGalleryModule, i_2<PartnerGalleryRemoteSource> remoteSourceProvider, i_2<PhotoResponseToMatchPictureMapper> photoMapperProvider) {
        return new PartnerGalleryRepositoryFactory(partnerGalleryModule, remoteSourceProvider, photoMapperProvider);
    }

    public static PartnerGalleryRepository provideInstance(PartnerGalleryModule partnerGalleryModule, PartnerGalleryRemoteSource partnerGalleryRemoteSource, PhotoResponseToMatchPictureMapper photoResponseToMatchPictureMapper) {
        // The repository comes from the module's method and then goes through h_2.e before it is
        // returned.
        return h_2.e(partnerGalleryModule.providePartnerGalleryRepository(partnerGalleryRemoteSource, photoResponseToMatchPictureMapper));
    }

    @Override
    public PartnerGalleryRepository get() {
        // The argument order follows provideInstance: module, remote source, photo mapper, which
        // differs from field declaration order.
        return provideInstance(this.module, this.provider.get(), this.photoMapper.get());
    }
}
