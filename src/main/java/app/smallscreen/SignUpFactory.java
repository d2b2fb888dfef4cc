/*
 * Supplies ForceSmallScreenRatioRepository objects for dependency injection. Each get resolves the
 * DebugScreenRatioStorage provider anew and constructs a fresh repository over it, so sharing
 * depends on how that provider is scoped.
 */
package app.smallscreen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import debug.screenratio.DebugScreenRatioStorage;

public final class SignUpFactory implements Factory<ForceSmallScreenRatioRepository> {
    private final Provider<DebugScreenRatioStorage> source;

    public SignUpFactory(Provider<DebugScreenRatioStorage> source) {
        this.source = source;
    }

    public static SignUpFactory create(Provider<DebugScreenRatioStorage> source) {
        return new SignUpFactory(source);
    }

    /**
     * Constructs the repository from an already-resolved storage, bypassing the provider.
     */
    public static ForceSmallScreenRatioRepository wrap(DebugScreenRatioStorage source) {
        return new ForceSmallScreenRatioRepository(source);
    }

    @Override
    public ForceSmallScreenRatioRepository get() {
        return wrap(source.get());
    }
}
