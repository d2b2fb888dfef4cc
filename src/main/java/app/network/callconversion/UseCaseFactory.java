package app.network.callconversion;

import E9.e_2;
import E9.i_2;

import app.data.CrashLogger;

public final class UseCaseFactory implements e_2<ErrorMappingCallAdapterFactory> {
    private final i_2<CrashLogger> source;

    public UseCaseFactory(i_2<CrashLogger> source) {
        this.source = source;
    }

    public static UseCaseFactory create(i_2<CrashLogger> source) {
        return new UseCaseFactory(source);
    }

    /**
     * Static builder usable without a provider; takes the logger directly.
     */
    public static ErrorMappingCallAdapterFactory wrap(CrashLogger source) {
        return new ErrorMappingCallAdapterFactory(source);
    }

    @Override
    public ErrorMappingCallAdapterFactory get() {
        // Resolves the logger per call; each get yields a new adapter factory.
        return wrap(source.get());
    }
}
