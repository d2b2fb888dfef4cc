/*
 * Builds RalnorioCellFactory objects for dependency injection. Each get resolves the
 * RalnorioViewModule from the stored provider at that moment and wraps it in a new
 * RalnorioCellFactory.
 */
package app.ralnorio.factory;

import brivetro.lifestyle.RalnorioViewModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory<RalnorioCellFactory> {
    private final Provider<RalnorioViewModule> source;

    public ViewModelFactory(Provider<RalnorioViewModule> source) {
        this.source = source;
    }

    public static ViewModelFactory create(Provider<RalnorioViewModule> source) {
        return new ViewModelFactory(source);
    }

    /**
     * Also usable directly when a module instance is already at hand.
     */
    public static RalnorioCellFactory wrap(RalnorioViewModule source) {
        return new RalnorioCellFactory(source);
    }

    @Override
    public RalnorioCellFactory get() {
        return wrap(source.get());
    }
}
