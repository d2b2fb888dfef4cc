/*
 * Builds a PushTokenManager from three dependencies held as Providers: a PushTokenRepository, a
 * PushTokenStorage and a PubNubLocalDataSource. get resolves them at call time in that order and
 * passes them to newInstance, which constructs the manager and can be called directly when all
 * three are ready.
 */
package torleto;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.rtm.pushes.domain.repository.PushTokenRepository;

public final class PushTokenProvider implements Factory<PushTokenManager> {
    private final Provider<PushTokenRepository> pushTokenRepositoryProvider;
    private final Provider<PushTokenStorage> pushTokenStorageProvider;
    private final Provider<PubNubLocalDataSource> pubNubLocalDataSourceProvider;

    public PushTokenProvider(Provider<PushTokenRepository> provider, Provider<PushTokenStorage> provider2, Provider<PubNubLocalDataSource> provider3) {
        this.pushTokenRepositoryProvider = provider;
        this.pushTokenStorageProvider = provider2;
        this.pubNubLocalDataSourceProvider = provider3;
    }

    public static PushTokenProvider create(Provider<PushTokenRepository> provider, Provider<PushTokenStorage> provider2, Provider<PubNubLocalDataSource> provider3) {
        return new PushTokenProvider(provider, provider2, provider3);
    }

    /**
     * Arguments reach the PushTokenManager constructor in the same order they are taken here.
     */
    public static PushTokenManager newInstance(PushTokenRepository pushTokenRepository, PushTokenStorage pushTokenStorage, PubNubLocalDataSource pubNubLocalDataSource) {
        return new PushTokenManager(pushTokenRepository, pushTokenStorage, pubNubLocalDataSource);
    }

    /**
     * Each call builds a new manager, and whether its dependencies are shared depends on what the
     * three Providers return.
     */
    @Override
    public PushTokenManager get() {
        return newInstance(this.pushTokenRepositoryProvider.get(), this.pushTokenStorageProvider.get(), this.pubNubLocalDataSourceProvider.get());
    }
}
