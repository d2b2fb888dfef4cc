package app.messaging.base;

import de.bravivan.messaging.base.data.remote.api.DeleteMessageApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds DeleteMessageApi from a Retrofit obtained through a provider. The API is created from the
 * companion method, not from a module instance.
 */
public final class DeleteMessageApiFactory implements Factory<DeleteMessageApi> {
    private final Provider<Retrofit> retrofitProvider;

    public DeleteMessageApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static DeleteMessageApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new DeleteMessageApiFactory(retrofitProvider);
    }

    /**
     * Static, so the API can be built from an already resolved Retrofit without a factory instance.
     */
    public static DeleteMessageApi provideDeleteMessageApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(DeleteMessageModule.DeleteMessageModuleImpl.provideDeleteMessageApi(retrofit));
    }

    @Override
    public DeleteMessageApi get() {
        // The provider is resolved on every get(), and a new provideDeleteMessageApi call is made
        // each time.
        return provideDeleteMessageApi(retrofitProvider.get());
    }
}
