/*
 * Produces the SongApi binding. get() takes a Retrofit instance from the provider, and newInstance
 * hands it to provideSongApi on the static Companion of SongApiModule, so no module instance is
 * held or passed.
 */
package song.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.mysong.data.remote.SongApi;

import retrofit2.Retrofit;

public final class SongApiFactory implements Factory<SongApi> {
    private final Provider<Retrofit> retrofitProvider;

    public SongApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static SongApiFactory create(Provider<Retrofit> provider) {
        return new SongApiFactory(provider);
    }

    public static SongApi newInstance(Retrofit retrofit) {
        // Preconditions.checkNotNullFromProvides checks the module result before returning it, so a null binding fails
        // here rather than later.
        return Preconditions.checkNotNullFromProvides(SongApiModule.Companion.provideSongApi(retrofit));
    }

    @Override
    public SongApi get() {
        // Each call asks the module again, and no result is cached here.
        return newInstance(this.retrofitProvider.get());
    }
}
