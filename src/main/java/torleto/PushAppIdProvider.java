/*
 * Builds a PubNubBuilder from a PubNubLocalDataSource and a PushAppIdRepository, both held as
 * Providers. get resolves them at call time, local data source first, and passes them to
 * newInstance, which constructs the builder and can be called directly when both values are ready.
 */
package torleto;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.push.di.PubNubBuilder;
import app.push.di.PubNubLocalDataSource;
import de.bravivan.contract.rtm.domain.PushAppIdRepository;

public final class PushAppIdProvider implements Factory<PubNubBuilder> {
    private final Provider<PubNubLocalDataSource> localDataSourceProvider;
    private final Provider<PushAppIdRepository> pushAppIdRepositoryProvider;

    public PushAppIdProvider(Provider<PubNubLocalDataSource> provider, Provider<PushAppIdRepository> provider2) {
        this.localDataSourceProvider = provider;
        this.pushAppIdRepositoryProvider = provider2;
    }

    public static PushAppIdProvider create(Provider<PubNubLocalDataSource> provider, Provider<PushAppIdRepository> provider2) {
        return new PushAppIdProvider(provider, provider2);
    }

    public static PubNubBuilder newInstance(PubNubLocalDataSource pubNubLocalDataSource, PushAppIdRepository pushAppIdRepository) {
        return new PubNubBuilder(pubNubLocalDataSource, pushAppIdRepository);
    }

    /**
     * No caching: each get returns a new PubNubBuilder.
     */
    @Override
    public PubNubBuilder get() {
        return newInstance(this.localDataSourceProvider.get(), this.pushAppIdRepositoryProvider.get());
    }
}
