package app.messaging.base;

import de.bravivan.messaging.base.data.remote.api.PostMessageApi;

import hA.y_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Combines a held MessagingApiModule with a y_2 provider. The module is fixed at construction,
 * while y_2 is resolved again on every get().
 */
public final class PostMessageApiFactory implements Factory<PostMessageApi> {
    private final MessagingApiModule apiProvider;
    private final Provider<y_2> retrofitProvider;

    public PostMessageApiFactory(MessagingApiModule apiProvider, Provider<y_2> retrofitProvider) {
        this.apiProvider = apiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static PostMessageApiFactory create(MessagingApiModule apiProvider, Provider<y_2> retrofitProvider) {
        return new PostMessageApiFactory(apiProvider, retrofitProvider);
    }

    /**
     * Static, so a caller holding a module and a resolved y_2 can build PostMessageApi directly.
     * The result goes through Preconditions.e.
     */
    public static PostMessageApi providePostMessageApi(MessagingApiModule apiProvider, y_2 retrofit) {
        return Preconditions.checkNotNullFromProvides(apiProvider.providePostMessageApi(retrofit));
    }

    @Override
    public PostMessageApi get() {
        return providePostMessageApi(apiProvider, retrofitProvider.get());
    }
}
