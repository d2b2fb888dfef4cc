package app.messaging.base;

import de.bravivan.messaging.base.data.remote.api.PostMessageApi;

import hA.y_2;

import E9.e_2;
import E9.h_2;
import E9.i_2;

/**
 * Combines a held MessagingApiModule with a y_2 provider. The module is fixed at construction,
 * while y_2 is resolved again on every get().
 */
public final class PostMessageApiFactory implements e_2<PostMessageApi> {
    private final MessagingApiModule apiProvider;
    private final i_2<y_2> retrofitProvider;

    public PostMessageApiFactory(MessagingApiModule apiProvider, i_2<y_2> retrofitProvider) {
        this.apiProvider = apiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static PostMessageApiFactory create(MessagingApiModule apiProvider, i_2<y_2> retrofitProvider) {
        return new PostMessageApiFactory(apiProvider, retrofitProvider);
    }

    /**
     * Static, so a caller holding a module and a resolved y_2 can build PostMessageApi directly.
     * The result goes through h_2.e.
     */
    public static PostMessageApi providePostMessageApi(MessagingApiModule apiProvider, y_2 retrofit) {
        return h_2.e(apiProvider.providePostMessageApi(retrofit));
    }

    @Override
    public PostMessageApi get() {
        return providePostMessageApi(apiProvider, retrofitProvider.get());
    }
}
