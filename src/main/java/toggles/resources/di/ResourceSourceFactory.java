/*
 * Dagger factory that builds a ResourceSource from a CrashLogger. get resolves the logger and
 * creates a new ResourceSource on every call.
 */
package toggles.resources.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.data.CrashLogger;

public final class ResourceSourceFactory implements Factory<ResourceSource> {

    private final Provider<CrashLogger> sourceProvider;

    public ResourceSourceFactory(Provider<CrashLogger> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ResourceSourceFactory create(Provider<CrashLogger> sourceProvider) {
        return new ResourceSourceFactory(sourceProvider);
    }

    /**
     * The parameter is named crashlyticsSource while the field is sourceProvider; both carry the
     * same CrashLogger.
     */
    public static ResourceSource newInstance(CrashLogger crashlyticsSource) {
        return new ResourceSource(crashlyticsSource);
    }

    @Override
    public ResourceSource get() {
        return newInstance(sourceProvider.get());
    }

}
