/*
 * Builds a CydeVelLauncher around a BundleProvider. get() fetches the BundleProvider from its
 * provider on every call and constructs a new launcher, keeping no instance between calls.
 */
package app.cydevel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import bundle.BundleProvider;

/**
 * Dagger factory for CydeVelLauncher; repositoryProvider supplies a BundleProvider, not a
 * repository.
 */
public final class RepositoryFactory implements Factory<CydeVelLauncher> {
    private final Provider<BundleProvider> repositoryProvider;

    public RepositoryFactory(Provider<BundleProvider> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryFactory create(Provider<BundleProvider> repositoryProvider) {
        return new RepositoryFactory(repositoryProvider);
    }

    /**
     * Direct construction for callers that already hold a BundleProvider; get() uses this same
     * path.
     */
    public static CydeVelLauncher newInstance(BundleProvider bundleProvider) {
        return new CydeVelLauncher(bundleProvider);
    }

    @Override
    public CydeVelLauncher get() {
        return newInstance(this.repositoryProvider.get());
    }
}
