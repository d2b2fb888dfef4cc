/*
 * Dagger factory that creates a GuidanceDialogCreator from the event-tracking use case and a
 * TrackingContext. get() resolves both providers on each call and returns a new creator each time.
 */
package app.guidance.dialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import compose.dialog.TrackingContext;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackEventFactory implements Factory<GuidanceDialogCreator> {
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

    /**
     * dependencyProvider supplies the TrackingContext, which is passed as the creator's second
     * constructor argument.
     */
    private final Provider<TrackingContext> dependencyProvider;

    public TrackEventFactory(Provider<TrackEventUseCase> trackEventUseCaseProvider,
            Provider<TrackingContext> dependencyProvider) {
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static TrackEventFactory create(Provider<TrackEventUseCase> trackEventUseCaseProvider,
        Provider<TrackingContext> dependencyProvider) {
    return new TrackEventFactory(trackEventUseCaseProvider, dependencyProvider);
  }

    public static GuidanceDialogCreator newInstance(TrackEventUseCase trackEventUseCase,
            TrackingContext trackingContext) {
        return new GuidanceDialogCreator(trackEventUseCase, trackingContext);
    }

    @Override
    public GuidanceDialogCreator get() {
        // Both dependencies are fetched per call, so two creators share the use case and context
        // only if those bindings are scoped.
        return newInstance(trackEventUseCaseProvider.get(), dependencyProvider.get());
    }
}
