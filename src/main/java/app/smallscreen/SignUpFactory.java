package app.smallscreen;

import E9.e_2;
import E9.i_2;

import debug.screenratio.DebugScreenRatioStorage;

public final class SignUpFactory implements e_2<ForceSmallScreenRatioRepository> {
    private final i_2<DebugScreenRatioStorage> source;

    public SignUpFactory(i_2<DebugScreenRatioStorage> source) {
        this.source = source;
    }

    public static SignUpFactory create(i_2<DebugScreenRatioStorage> source) {
        return new SignUpFactory(source);
    }

    /**
     * Public static builder so callers holding the storage can build the repository without a
     * provider.
     */
    public static ForceSmallScreenRatioRepository wrap(DebugScreenRatioStorage source) {
        return new ForceSmallScreenRatioRepository(source);
    }

    @Override
    public ForceSmallScreenRatioRepository get() {
        // Reads the storage from the provider on every call, so each get returns a new repository.
        return wrap(source.get());
    }
}
