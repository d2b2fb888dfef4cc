package torleto;

import E9.e_2;
import E9.i_2;

import de.bravivan.contract.rtm.pushes.domain.repository.PushTokenRepository;

/**
 * Builds a new PushTokenManager on each get; all three dependencies are fetched per call, so any
 * sharing between them depends on how their providers are scoped.
 */
public final class PushTokenProvider implements e_2<PushTokenManager> {
    private final i_2<PushTokenRepository> pushTokenRepositoryProvider;
    private final i_2<PushTokenStorage> pushTokenStorageProvider;
    private final i_2<PubNubLocalDataSource> pubNubLocalDataSourceProvider;

    public PushTokenProvider(i_2<PushTokenRepository> provider, i_2<PushTokenStorage> provider2, i_2<PubNubLocalDataSource> provider3) {
        this.pushTokenRepositoryProvider = provider;
        this.pushTokenStorageProvider = provider2;
        this.pubNubLocalDataSourceProvider = provider3;
    }

    public static PushTokenProvider create(i_2<PushTokenRepository> provider, i_2<PushTokenStorage> provider2, i_2<PubNubLocalDataSource> provider3) {
        return new PushTokenProvider(provider, provider2, provider3);
    }

    /**
     * Argument order must match the PushTokenManager constructor.
     */
    public static PushTokenManager newInstance(PushTokenRepository pushTokenRepository, PushTokenStorage pushTokenStorage, PubNubLocalDataSource pubNubLocalDataSource) {
        return new PushTokenManager(pushTokenRepository, pushTokenStorage, pubNubLocalDataSource);
    }

    @Override
    public PushTokenManager get() {
        return newInstance(this.pushTokenRepositoryProvider.get(), this.pushTokenStorageProvider.get(), this.pubNubLocalDataSourceProvider.get());
    }
}
