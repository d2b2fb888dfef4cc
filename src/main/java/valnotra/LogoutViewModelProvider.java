package valnotra;

import E9.e_2;
import E9.i_2;

import de.bravivan.logout.data.remote.api.LogoutApi;

/**
 * Builds a new LogoutViewModel on each get, fetching the LogoutApi from its provider at that
 * moment.
 */
public final class LogoutViewModelProvider implements e_2<LogoutViewModel> {
    private final i_2<LogoutApi> logoutApiProvider;

    public LogoutViewModelProvider(i_2<LogoutApi> logoutApiProvider) {
        this.logoutApiProvider = logoutApiProvider;
    }

    public static LogoutViewModelProvider create(i_2<LogoutApi> logoutApiProvider) {
        return new LogoutViewModelProvider(logoutApiProvider);
    }

    /**
     * Static so callers holding a LogoutApi can build the view model without a provider.
     */
    public static LogoutViewModel provideLogout(LogoutApi logoutApi) {
        return new LogoutViewModel(logoutApi);
    }

    @Override
    public LogoutViewModel get() {
        return provideLogout(logoutApiProvider.get());
    }
}
