package onboarding;

import E9.f_2;
import E9.i_2;

/**
 * Adapts ActionFactory to OnboardingAction.ActionCreator, so create simply hands off to
 * createAction.
 */
public final class ActionFactoryProvider implements OnboardingAction.ActionCreator {

    /**
     * Wraps a new adapter with f_2.a. The returned provider always hands back that single adapter.
     */
    public static i_2<OnboardingAction.ActionCreator> createProvider(ActionFactory factory) {
        return f_2.a(new ActionFactoryProvider(factory));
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
