/*
 * Builds a StateHandler from a StateSource: get() pulls the source from its provider and
 * constructs a new handler on every call, with no caching in this class.
 */
package messenger.downtime.alert;

import dagger.internal.Factory;
import dagger.internal.Provider;

import state.StateSource;

public final class StateHandlerFactory implements Factory<StateHandler> {
    private final Provider<StateSource> stateSourceProvider;

    public StateHandlerFactory(Provider<StateSource> stateSourceProvider) {
        this.stateSourceProvider = stateSourceProvider;
    }

    public static StateHandlerFactory create(Provider<StateSource> stateSourceProvider) {
        return new StateHandlerFactory(stateSourceProvider);
    }

    /**
     * Static path used by get(); callers that already hold a StateSource can also use it.
     */
    public static StateHandler newInstance(StateSource stateSource) {
        return new StateHandler(stateSource);
    }

    @Override
    public StateHandler get() {
        return newInstance(this.stateSourceProvider.get());
    }
}
