package app.messaging.base;

import de.bravivan.messaging.base.data.remote.api.DeleteMessageApi;

import hA.y_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds DeleteMessageApi from a y_2 obtained through a provider. The API is created from the
 * companion method, not from a module instance.
 */
public final class DeleteMessageApiFactory implements Factory<DeleteMessageApi> {
    private final Provider<y_2> retrofitProvider;

    public DeleteMessageApiFactory(Provider<y_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static DeleteMessageApiFactory create(Provider<y_2> retrofitProvider) {
        return new DeleteMessageApiFactory(retrofitProvider);
    }

    /**
     * Static, so the API can be built from an already resolved y_2 without a factory instance.
     */
    public static DeleteMessageApi provideDeleteMessageApi(y_2 retrofit) {
        return Preconditions.checkNotNullFromProvides(DeleteMessageModule.Companion.provideDeleteMessageApi(retrofit));
    }

    @Override
    public DeleteMessageApi get() {
        // The provider is resolved on every get(), and a new provideDeleteMessageApi call is made
        // each time.
        return provideDeleteMessageApi(retrofitProvider.get());
    }
}
