/*
 * Supplies IxnoTroApi for injection. The module instance is held directly and reused, while the
 * Retrofit provider is asked on each get(), so every call has the module create an API from the
 * Retrofit that is current at that moment.
 */
package matchrequest.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.matchrequest.incoming.data.remote.IxnoTroApi;

import retrofit2.Retrofit;

/**
 * Creates the IxnoTroApi through the module and the Retrofit instance the provider
 * supplies.
 */
public final class IxnoTroApiFactory implements Factory<IxnoTroApi> {
    /**
     * The MatchRequestModule whose createApi turns a Retrofit into the API.
     */
    private final MatchRequestModule contextProvider;
    private final Provider<Retrofit> apiProvider;

    public IxnoTroApiFactory(MatchRequestModule matchRequestModule, Provider<Retrofit> provider) {
        this.contextProvider = matchRequestModule;
        this.apiProvider = provider;
    }

    public static IxnoTroApiFactory create(MatchRequestModule matchRequestModule, Provider<Retrofit> provider) {
        return new IxnoTroApiFactory(matchRequestModule, provider);
    }

    /**
     * A null from createApi makes checkNotNull throw NullPointerException.
     */
    public static IxnoTroApi provideApi(MatchRequestModule matchRequestModule, Retrofit retrofit) {
        return Preconditions.checkNotNull(matchRequestModule.createApi(retrofit));
    }

    @Override // app.logout.Provider
    public IxnoTroApi get() {
        return provideApi(this.contextProvider, this.apiProvider.get());
    }
}
