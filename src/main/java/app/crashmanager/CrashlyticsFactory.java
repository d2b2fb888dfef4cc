/*
 * Supplies a FirebaseCrashlytics instance for dependency injection by asking a CrashlyticsProvider
 * each time get() runs and rejecting a null result.
 */
package app.crashmanager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsFactory implements Factory<FirebaseCrashlytics> {
    /**
     * Held as a plain object, not as a Provider, so the same CrashlyticsProvider serves every
     * get().
     */
    private final CrashlyticsProvider crashlyticsProvider;

    public CrashlyticsFactory(CrashlyticsProvider crashlyticsProvider) {
        this.crashlyticsProvider = crashlyticsProvider;
    }

    public static CrashlyticsFactory create(CrashlyticsProvider crashlyticsProvider) {
        return new CrashlyticsFactory(crashlyticsProvider);
    }

    /**
     * Reads the instance from the provider on every call; checkNotNullFromProvides throws
     * NullPointerException when getCrashlytics returns null.
     */
    public static FirebaseCrashlytics provideCrashlytics(CrashlyticsProvider crashlyticsProvider) {
        FirebaseCrashlytics crashlytics = crashlyticsProvider.getCrashlytics();
        return Preconditions.checkNotNullFromProvides(crashlytics);
    }

    @Override
    public FirebaseCrashlytics get() {
        return provideCrashlytics(crashlyticsProvider);
    }
}
