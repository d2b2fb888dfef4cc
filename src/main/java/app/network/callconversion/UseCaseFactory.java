/*
 * Supplies ErrorMappingCallAdapterFactory objects for dependency injection. Each get pulls a
 * CrashLogger from the stored provider and builds a new adapter factory around it.
 */
package app.network.callconversion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.data.CrashLogger;

public final class UseCaseFactory implements Factory<ErrorMappingCallAdapterFactory> {
    private final Provider<CrashLogger> source;

    public UseCaseFactory(Provider<CrashLogger> source) {
        this.source = source;
    }

    public static UseCaseFactory create(Provider<CrashLogger> source) {
        return new UseCaseFactory(source);
    }

    /**
     * Lets callers that already hold a CrashLogger build the adapter factory without going through
     * a provider; get uses it as well.
     */
    public static ErrorMappingCallAdapterFactory wrap(CrashLogger source) {
        return new ErrorMappingCallAdapterFactory(source);
    }

    @Override
    public ErrorMappingCallAdapterFactory get() {
        return wrap(source.get());
    }
}
