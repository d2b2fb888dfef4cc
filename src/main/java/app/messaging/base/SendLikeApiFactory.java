package app.messaging.base;

import de.bravivan.messaging.base.data.remote.api.SendLikeApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Same structure as PostMessageApiFactory, but it calls provideSendLikeApi on the module. The Retrofit
 * provider is resolved again on every get().
 */
public final class SendLikeApiFactory implements Factory<SendLikeApi> {
    private final MessagingApiModule apiProvider;
    private final Provider<Retrofit> retrofitProvider;

    public SendLikeApiFactory(MessagingApiModule apiProvider, Provider<Retrofit> retrofitProvider) {
        this.apiProvider = apiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static SendLikeApiFactory create(MessagingApiModule apiProvider, Provider<Retrofit> retrofitProvider) {
        return new SendLikeApiFactory(apiProvider, retrofitProvider);
    }

    /**
     * Static, so it can be used without a factory instance. Each call asks the module for a new
     * SendLikeApi and passes it through Preconditions.e.
     */
    public static SendLikeApi provideSendLikeApi(MessagingApiModule apiProvider, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(apiProvider.provideSendLikeApi(retrofit));
    }

    @Override
    public SendLikeApi get() {
        return provideSendLikeApi(apiProvider, retrofitProvider.get());
    }
}
