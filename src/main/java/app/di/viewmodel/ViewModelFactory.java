/*
 * Dagger factory that builds an AboutMeResponseMapper around a CrashLogger fetched from its
 * provider on every get().
 */
package app.di.viewmodel;

import app.data.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory<AboutMeResponseMapper> {
    /**
     * Supplies the CrashLogger, which is the mapper's only constructor argument.
     */
    private final Provider<CrashLogger> signInClientProvider;

    public ViewModelFactory(Provider<CrashLogger> provider) {
        signInClientProvider = provider;
    }

    public static ViewModelFactory create(Provider<CrashLogger> provider) {
        return new ViewModelFactory(provider);
    }

    public static AboutMeResponseMapper newInstance(CrashLogger crashLogger) {
        return new AboutMeResponseMapper(crashLogger);
    }

    @Override
    public final AboutMeResponseMapper get() {
        return newInstance(signInClientProvider.get());
    }
}
