package app.messaging.base;

import de.bravivan.messaging.base.data.remote.api.SendLikeApi;

import hA.y_2;

import E9.e_2;
import E9.h_2;
import E9.i_2;

/**
 * Same structure as PostMessageApiFactory, but it calls provideSendLikeApi on the module. The y_2
 * provider is resolved again on every get().
 */
public final class SendLikeApiFactory implements e_2<SendLikeApi> {
    private final MessagingApiModule apiProvider;
    private final i_2<y_2> retrofitProvider;

    public SendLikeApiFactory(MessagingApiModule apiProvider, i_2<y_2> retrofitProvider) {
        this.apiProvider = apiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static SendLikeApiFactory create(MessagingApiModule apiProvider, i_2<y_2> retrofitProvider) {
        return new SendLikeApiFactory(apiProvider, retrofitProvider);
    }

    /**
     * Static, so it can be used without a factory instance. Each call asks the module for a new
     * SendLikeApi and passes it through h_2.e.
     */
    public static SendLikeApi provideSendLikeApi(MessagingApiModule apiProvider, y_2 retrofit) {
        return h_2.e(apiProvider.provideSendLikeApi(retrofit));
    }

    @Override
    public SendLikeApi get() {
        return provideSendLikeApi(apiProvider, retrofitProvider.get());
    }
}
