/*
 * Produces the ProfileVisitsApi binding from a module instance and a Retrofit provider. Unlike
 * SongApiFactory, the module object is held directly rather than behind a provider. newInstance
 * calls provideProfileVisitsApi on that object with the Retrofit resolved in get().
 */
package visits.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.partner.visits.data.remote.ProfileVisitsApi;

import retrofit2.Retrofit;

public final class ProfileVisitsApiFactory implements Factory<ProfileVisitsApi> {
    /**
     * Holds the module itself, not a provider, so the same module object is used for every get().
     */
    private final ProfileVisitsApiModule apiFactory;
    private final Provider<Retrofit> retrofitProvider;

    public ProfileVisitsApiFactory(ProfileVisitsApiModule profileVisitsApiModule, Provider<Retrofit> provider) {
        this.apiFactory = profileVisitsApiModule;
        this.retrofitProvider = provider;
    }

    public static ProfileVisitsApiFactory create(ProfileVisitsApiModule profileVisitsApiModule, Provider<Retrofit> provider) {
        return new ProfileVisitsApiFactory(profileVisitsApiModule, provider);
    }

    public static ProfileVisitsApi newInstance(ProfileVisitsApiModule profileVisitsApiModule, Retrofit retrofit) {
        // The module result passes through Preconditions.checkNotNullFromProvides before being returned, so a null API
        // fails at creation.
        return Preconditions.checkNotNullFromProvides(profileVisitsApiModule.provideProfileVisitsApi(retrofit));
    }

    @Override
    public ProfileVisitsApi get() {
        // Only Retrofit is resolved per call; the module argument is the one fixed at
        // construction.
        return newInstance(this.apiFactory, this.retrofitProvider.get());
    }
}
