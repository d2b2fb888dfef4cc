/*
 * Builds a LogoutViewModel around a LogoutApi; get fetches the API from its Provider on each call
 * and delegates construction to provideLogout.
 */
package valnotra;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.logout.data.remote.api.LogoutApi;

public final class LogoutViewModelProvider implements Factory<LogoutViewModel> {
    private final Provider<LogoutApi> logoutApiProvider;

    public LogoutViewModelProvider(Provider<LogoutApi> logoutApiProvider) {
        this.logoutApiProvider = logoutApiProvider;
    }

    public static LogoutViewModelProvider create(Provider<LogoutApi> logoutApiProvider) {
        return new LogoutViewModelProvider(logoutApiProvider);
    }

    public static LogoutViewModel provideLogout(LogoutApi logoutApi) {
        return new LogoutViewModel(logoutApi);
    }

    /**
     * No instance is cached, so every get yields a new view model.
     */
    @Override
    public LogoutViewModel get() {
        return provideLogout(logoutApiProvider.get());
    }
}
