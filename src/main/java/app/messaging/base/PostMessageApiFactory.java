package app.messaging.base;

import de.bravivan.messaging.base.data.remote.api.PostMessageApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Combines a held MessagingApiModule with a Retrofit provider. The module is fixed at construction,
 * while Retrofit is resolved again on every get().
 */
public final class PostMessageApiFactory implements Factory<PostMessageApi> {
    private final MessagingApiModule apiProvider;
    private final Provider<Retrofit> retrofitProvider;

    public PostMessageApiFactory(MessagingApiModule apiProvider, Provider<Retrofit> retrofitProvider) {
        this.apiProvider = apiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static PostMessageApiFactory create(MessagingApiModule apiProvider, Provider<Retrofit> retrofitProvider) {
        return new PostMessageApiFactory(apiProvider, retrofitProvider);
    }

    /**
     * Static, so a caller holding a module and a resolved Retrofit can build PostMessageApi directly.
     * The result goes through Preconditions.e.
     */
    public static PostMessageApi providePostMessageApi(MessagingApiModule apiProvider, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(apiProvider.providePostMessageApi(retrofit));
    }

    @Override
    public PostMessageApi get() {
        return providePostMessageApi(apiProvider, retrofitProvider.get());
    }
}
