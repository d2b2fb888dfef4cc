package onboarding;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts ActionFactory to OnboardingAction.ActionCreator, so create simply hands off to
 * createAction.
 */
public final class ActionFactoryProvider implements OnboardingAction.ActionCreator {

    /**
     * Wraps a new adapter with InstanceFactory.a. The returned provider always hands back that single adapter.
     */
    public static Provider<OnboardingAction.ActionCreator> createProvider(ActionFactory factory) {
        return InstanceFactory.create(new ActionFactoryProvider(factory));
    }

    private final ActionFactory factory;

    ActionFactoryProvider(ActionFactory factory) {
        this.factory = factory;
    }

    @Override
    public ActionResult create() {
        return factory.createAction();
    }
}
