/*
 * Supplies GalleryApi to Dagger by asking a GalleryApiCreator to build the API from a Retrofit
 * instance. The creator is held directly, while Retrofit comes from a provider and is resolved on
 * each get.
 */
package app.gallery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.pictures.data.api.GalleryApi;

import retrofit2.Retrofit;

public final class GalleryApiFactory implements Factory<GalleryApi> {
    /**
     * This field holds the GalleryApiCreator itself, not a provider, so the same creator object
     * serves every get.
     */
    private final GalleryApiCreator mapper;
    private final Provider<Retrofit> retrofit;

    public GalleryApiFactory(GalleryApiCreator galleryApiCreator, Provider<Retrofit> retrofitProvider) {
        this.mapper = galleryApiCreator;
        this.retrofit = retrofitProvider;
    }

    public static GalleryApiFactory create(GalleryApiCreator galleryApiCreator, Provider<Retrofit> retrofitProvider) {
        return new GalleryApiFactory(galleryApiCreator, retrofitProvider);
    }

    /**
     * checkNotNullFromProvides throws if create returns null, so a null API fails at injection
     * time instead of reaching callers.
     */
    public static GalleryApi provideInstance(GalleryApiCreator galleryApiCreator, Retrofit retrofit) {
        // The created API is passed through Preconditions.e before it is returned.
        return Preconditions.checkNotNullFromProvides(galleryApiCreator.create(retrofit));
    }

    @Override
    public GalleryApi get() {
        return provideInstance(this.mapper, this.retrofit.get());
    }
}
