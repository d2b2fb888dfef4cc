/*
 * Builds a DowntimeAlertHandler from an IntentProvider and an IntentUtils; each get() resolves
 * both providers and constructs a new handler. UserStateInvalidatorFactory takes handlers of this
 * type through its own provider.
 */
package messenger.downtime.alert;

import dagger.internal.Factory;
import dagger.internal.Provider;

import intent.IntentProvider;
import intent.IntentUtils;

public final class UserStateFactory implements Factory<DowntimeAlertHandler> {
    /**
     * Supplies the IntentProvider, passed first; stateProvider supplies the IntentUtils, passed
     * second.
     */
    private final Provider<IntentProvider> sessionProvider;
    private final Provider<IntentUtils> stateProvider;

    public UserStateFactory(Provider<IntentProvider> sessionProvider, Provider<IntentUtils> stateProvider) {
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
    }

    public static UserStateFactory create(Provider<IntentProvider> sessionProvider, Provider<IntentUtils> stateProvider) {
        return new UserStateFactory(sessionProvider, stateProvider);
    }

    public static DowntimeAlertHandler newInstance(IntentProvider intentProvider, IntentUtils intentUtils) {
        return new DowntimeAlertHandler(intentProvider, intentUtils);
    }

    @Override
    public DowntimeAlertHandler get() {
        return newInstance(this.sessionProvider.get(), this.stateProvider.get());
    }
}
