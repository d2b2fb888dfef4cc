/*
 * Builds ActionResult objects from three providers: an ActionHandler, a
 * DisableOnboardingFeatureUseCase and a TrackEventUseCase. The class implements no Factory
 * interface, so callers use createAction. createAction reads each provider once and forwards the
 * three values to the static newInstance, which calls the ActionResult constructor; create is a
 * static equivalent of the constructor.
 */
package onboarding;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCase;

public final class ActionFactory {

    private final Provider<ActionHandler> featureProvider;

    private final Provider<DisableOnboardingFeatureUseCase> disableFeatureUseCaseProvider;

    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

    public ActionFactory(Provider<ActionHandler> featureProvider,
                  Provider<DisableOnboardingFeatureUseCase> disableFeatureUseCaseProvider,
                  Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        this.featureProvider = featureProvider;
        this.disableFeatureUseCaseProvider = disableFeatureUseCaseProvider;
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    }

    /**
     * Providers are read in the constructor's parameter order, and every call yields a new
     * ActionResult. Whether its three dependencies are shared or fresh depends on the providers.
     */
    public ActionResult createAction() {
        return newInstance(
                featureProvider.get(), disableFeatureUseCaseProvider.get(), trackEventUseCaseProvider.get());
    }

    public static ActionFactory create(Provider<ActionHandler> featureProvider,
                                Provider<DisableOnboardingFeatureUseCase> disableFeatureUseCaseProvider,
                                Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        return new ActionFactory(featureProvider, disableFeatureUseCaseProvider, trackEventUseCaseProvider);
    }

    public static ActionResult newInstance(
            ActionHandler feature, DisableOnboardingFeatureUseCase disableFeatureUseCase,
            TrackEventUseCase trackEventUseCase) {
        return new ActionResult(feature, disableFeatureUseCase, trackEventUseCase);
    }
}
