/*
 * Builds a DowntimeAlertManager from a DowntimeAlertHandler, an InvalidateUserStateUseCase
 * provider and an Android Context. get() resolves the handler and the context at once, but passes
 * the use case's provider itself. The manager therefore obtains the use case only when it calls
 * that provider.
 */
package messenger.downtime.alert;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import de.bravivan.messenger.user.state.domain.usecase.InvalidateUserStateUseCase;

public final class UserStateInvalidatorFactory implements Factory<DowntimeAlertManager> {
    private final Provider<DowntimeAlertHandler> stateProvider;
    private final Provider<InvalidateUserStateUseCase> invalidateUseCaseProvider;
    private final Provider<Context> contextProvider;

    public UserStateInvalidatorFactory(Provider<DowntimeAlertHandler> stateProvider, Provider<InvalidateUserStateUseCase> invalidateUseCaseProvider, Provider<Context> contextProvider) {
        this.stateProvider = stateProvider;
        this.invalidateUseCaseProvider = invalidateUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static UserStateInvalidatorFactory create(Provider<DowntimeAlertHandler> stateProvider, Provider<InvalidateUserStateUseCase> invalidateUseCaseProvider, Provider<Context> contextProvider) {
        return new UserStateInvalidatorFactory(stateProvider, invalidateUseCaseProvider, contextProvider);
    }

    public static DowntimeAlertManager newInstance(DowntimeAlertHandler handler, javax.inject.Provider<InvalidateUserStateUseCase> invalidateUserStateUseCase, Context context) {
        return new DowntimeAlertManager(handler, invalidateUserStateUseCase, context);
    }

    @Override
    public DowntimeAlertManager get() {
        // invalidateUseCaseProvider is passed without get() and accepted as a
        // javax.inject.Provider, so building the manager creates no use case; each later get() by
        // the manager returns whatever that binding supplies.
        return newInstance(this.stateProvider.get(), this.invalidateUseCaseProvider, this.contextProvider.get());
    }
}
