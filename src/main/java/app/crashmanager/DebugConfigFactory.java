/*
 * Builds the CrashLogger for injection by handing a build-config wrapper and two lazily resolved
 * dependencies to CrashManagerFactory.createCrashManager. The CrashManagerFactory is kept
 * directly, the rest as providers. get() resolves only the BuildConfigWrapper. The
 * CrashlyticsCrashManager and IsDebugToggleEnabledUseCase providers are passed on unresolved, so
 * the created logger decides when, or whether, to fetch them.
 */
package app.crashmanager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.data.CrashLogger;
import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;
import buildconfig.BuildConfigWrapper;
import crashreporting.CrashlyticsCrashManager;

public final class DebugConfigFactory implements Factory<CrashLogger> {
    private final CrashManagerFactory settingsSource;
    private final Provider<BuildConfigWrapper> debugFlagProvider;
    private final Provider<CrashlyticsCrashManager> userProvider;
    private final Provider<IsDebugToggleEnabledUseCase> debugToggleUseCase;

    public DebugConfigFactory(CrashManagerFactory settingsSource, Provider<BuildConfigWrapper> debugFlagProvider, Provider<CrashlyticsCrashManager> userProvider, Provider<IsDebugToggleEnabledUseCase> debugToggleUseCase) {
        this.settingsSource = settingsSource;
        this.debugFlagProvider = debugFlagProvider;
        this.userProvider = userProvider;
        this.debugToggleUseCase = debugToggleUseCase;
    }

    public static DebugConfigFactory create(CrashManagerFactory settingsSource, Provider<BuildConfigWrapper> debugFlagProvider, Provider<CrashlyticsCrashManager> userProvider, Provider<IsDebugToggleEnabledUseCase> debugToggleUseCase) {
        return new DebugConfigFactory(settingsSource, debugFlagProvider, userProvider, debugToggleUseCase);
    }

    /**
     * Delegates construction to createCrashManager and throws NullPointerException if it returns
     * null.
     */
    public static CrashLogger provideDebugConfig(CrashManagerFactory settingsSource, BuildConfigWrapper buildFlag, javax.inject.Provider<CrashlyticsCrashManager> tracker, javax.inject.Provider<IsDebugToggleEnabledUseCase> toggleUseCase) {
        CrashLogger debugConfig = settingsSource.createCrashManager(buildFlag, tracker, toggleUseCase);
        return Preconditions.checkNotNullFromProvides(debugConfig);
    }

    @Override
    public CrashLogger get() {
        // The two provider fields are accepted where javax.inject.Provider is expected because the
        // Dagger provider type extends that interface.
        return provideDebugConfig(settingsSource, debugFlagProvider.get(), userProvider, debugToggleUseCase);
    }
}
