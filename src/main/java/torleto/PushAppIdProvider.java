package torleto;

import E9.e_2;
import E9.i_2;

import de.bravivan.contract.rtm.domain.PushAppIdRepository;

/**
 * Builds a new PubNubBuilder on each get; both dependencies are taken from their providers per
 * call, in constructor order.
 */
public final class PushAppIdProvider implements e_2<PubNubBuilder> {
    private final i_2<PubNubLocalDataSource> localDataSourceProvider;
    private final i_2<PushAppIdRepository> pushAppIdRepositoryProvider;

    public PushAppIdProvider(i_2<PubNubLocalDataSource> provider, i_2<PushAppIdRepository> provider2) {
        this.localDataSourceProvider = provider;
        this.pushAppIdRepositoryProvider = provider2;
    }

    public static PushAppIdProvider create(i_2<PubNubLocalDataSource> provider, i_2<PushAppIdRepository> provider2) {
        return new PushAppIdProvider(provider, provider2);
    }

    /**
     * Static so callers holding both dependencies can build the builder directly.
     */
    public static PubNubBuilder newInstance(PubNubLocalDataSource pubNubLocalDataSource, PushAppIdRepository pushAppIdRepository) {
        return new PubNubBuilder(pubNubLocalDataSource, pushAppIdRepository);
    }

    @Override
    public PubNubBuilder get() {
        return newInstance(this.localDataSourceProvider.get(), this.pushAppIdRepositoryProvider.get());
    }
}
