package app.ralnorio.factory;

import brivetro.lifestyle.RalnorioViewModule;

import E9.e_2;
import E9.i_2;

public final class ViewModelFactory implements e_2<RalnorioCellFactory> {
    private final i_2<RalnorioViewModule> source;

    public ViewModelFactory(i_2<RalnorioViewModule> source) {
        this.source = source;
    }

    public static ViewModelFactory create(i_2<RalnorioViewModule> source) {
        return new ViewModelFactory(source);
    }

    /**
     * Static builder taking the module directly, used by get.
     */
    public static RalnorioCellFactory wrap(RalnorioViewModule source) {
        return new RalnorioCellFactory(source);
    }

    @Override
    public RalnorioCellFactory get() {
        // Resolves the module per call and returns a new cell factory each time.
        return wrap(source.get());
    }
}
