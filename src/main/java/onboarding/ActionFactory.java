package onboarding;

import E9.i_2;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCase;

/**
 * Not itself a provider. Callers use createAction, and ActionFactoryProvider adapts it to
 * OnboardingAction.ActionCreator.
 */
public final class ActionFactory {

    private final i_2<ActionHandler> featureProvider;

    private final i_2<DisableOnboardingFeatureUseCase> disableFeatureUseCaseProvider;

    private final i_2<TrackEventUseCase> trackEventUseCaseProvider;

    public ActionFactory(i_2<ActionHandler> featureProvider,
                  i_2<DisableOnboardingFeatureUseCase> disableFeatureUseCaseProvider,
                  i_2<TrackEventUseCase> trackEventUseCaseProvider) {
        this.featureProvider = featureProvider;
        this.disableFeatureUseCaseProvider = disableFeatureUseCaseProvider;
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    }

    /**
     * Every call fetches all three dependencies again and returns a new ActionResult. Nothing is
     * cached between calls.
     */
    public ActionResult createAction() {
        return newInstance(
                featureProvider.get(), disableFeatureUseCaseProvider.get(), trackEventUseCaseProvider.get());
    }

    /**
     * Static shortcut for the constructor, with the same argument order.
     */
    public static ActionFactory create(i_2<ActionHandler> featureProvider,
                                i_2<DisableOnboardingFeatureUseCase> disableFeatureUseCaseProvider,
                                i_2<TrackEventUseCase> trackEventUseCaseProvider) {
        return new ActionFactory(featureProvider, disableFeatureUseCaseProvider, trackEventUseCaseProvider);
    }

    /**
     * Static so an ActionResult can be built from concrete dependencies. The order has to match
     * the ActionResult constructor: handler, disable use case, tracking.
     */
    public static ActionResult newInstance(
            ActionHandler feature, DisableOnboardingFeatureUseCase disableFeatureUseCase,
            TrackEventUseCase trackEventUseCase) {
        return new ActionResult(feature, disableFeatureUseCase, trackEventUseCase);
    }
}
