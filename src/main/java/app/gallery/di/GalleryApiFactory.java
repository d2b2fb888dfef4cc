package app.gallery.di;

import E9.e_2;
import E9.h_2;
import E9.i_2;

import de.bravivan.pictures.data.api.GalleryApi;

import hA.y_2;

/**
 * The creator is held directly rather than through a provider, so the same creator serves every
 * call even though the field is named mapper.
 */
public final class GalleryApiFactory implements e_2<GalleryApi> {
    private final GalleryApiCreator mapper;
    private final i_2<y_2> retrofit;

    public GalleryApiFactory(GalleryApiCreator galleryApiCreator, i_2<y_2> retrofitProvider) {
        this.mapper = galleryApiCreator;
        this.retrofit = retrofitProvider;
    }

    public static GalleryApiFactory create(GalleryApiCreator galleryApiCreator, i_2<y_2> retrofitProvider) {
        return new GalleryApiFactory(galleryApiCreator, retrofitProvider);
    }

    public static GalleryApi provideInstance(GalleryApiCreator galleryApiCreator, y_2 retrofit) {
        // The created API is passed through h_2.e before it is returned.
        return h_2.e(galleryApiCreator.create(retrofit));
    }

    @Override
    public GalleryApi get() {
        return provideInstance(this.mapper, this.retrofit.get());
    }
}
