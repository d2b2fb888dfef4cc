/*
 * Dagger factory that builds a PaletteLoader from a WorkScope and a PaletteProvider; create builds
 * the factory and newInstance builds a loader directly from instances.
 */
package app.factories.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.dispatch.PaletteProvider;

import scopes.WorkScope;

public final class ProviderFactory implements Factory<PaletteLoader> {
    private final Provider<WorkScope> sourceProvider;
    private final Provider<PaletteProvider> configProvider;

    public ProviderFactory(Provider<WorkScope> provider, Provider<PaletteProvider> provider2) {
        this.sourceProvider = provider;
        this.configProvider = provider2;
    }

    public static ProviderFactory create(Provider<WorkScope> provider, Provider<PaletteProvider> provider2) {
        return new ProviderFactory(provider, provider2);
    }

    public static PaletteLoader newInstance(WorkScope workScope, PaletteProvider paletteProvider) {
        return new PaletteLoader(workScope, paletteProvider);
    }

    @Override
    public PaletteLoader get() {
        // Order matters: the first provider supplies the WorkScope argument and the second the
        // PaletteProvider, and each is asked again on every call.
        return newInstance(this.sourceProvider.get(), this.configProvider.get());
    }
}
