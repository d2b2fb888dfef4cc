/*
 * Dagger factory that takes the same two inputs as TrackEventFactory, the tracking use case and a
 * TrackingContext, but builds a TrackedGuidanceDialogCreator. Each get() resolves both anew and
 * constructs a fresh creator.
 */
package app.guidance.dialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import compose.dialog.TrackingContext;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackingFactory implements Factory<TrackedGuidanceDialogCreator> {
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

    /**
     * dependencyProvider yields the TrackingContext, which is passed second to the
     * TrackedGuidanceDialogCreator constructor.
     */
    private final Provider<TrackingContext> dependencyProvider;

    public TrackingFactory(Provider<TrackEventUseCase> trackEventUseCaseProvider,
            Provider<TrackingContext> dependencyProvider) {
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static TrackingFactory create(Provider<TrackEventUseCase> trackEventUseCaseProvider,
        Provider<TrackingContext> dependencyProvider) {
    return new TrackingFactory(trackEventUseCaseProvider, dependencyProvider);
  }

    public static TrackedGuidanceDialogCreator newInstance(TrackEventUseCase trackEventUseCase,
            TrackingContext trackingContext) {
        return new TrackedGuidanceDialogCreator(trackEventUseCase, trackingContext);
    }

    @Override
    public TrackedGuidanceDialogCreator get() {
        // The use case is resolved before the context; that order matches newInstance() and the
        // constructor.
        return newInstance(trackEventUseCaseProvider.get(), dependencyProvider.get());
    }
}
