package app.guidance.dialog;

import E9.e_2;
import E9.i_2;

import compose.dialog.TrackingContext;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

/**
 * Same inputs as TrackEventFactory, but it produces TrackedGuidanceDialogCreator instead.
 */
public final class TrackingFactory implements e_2<TrackedGuidanceDialogCreator> {
    private final i_2<TrackEventUseCase> trackEventUseCaseProvider;

    private final i_2<TrackingContext> dependencyProvider;

    public TrackingFactory(i_2<TrackEventUseCase> trackEventUseCaseProvider,
            i_2<TrackingContext> dependencyProvider) {
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static TrackingFactory create(i_2<TrackEventUseCase> trackEventUseCaseProvider,
        i_2<TrackingContext> dependencyProvider) {
    return new TrackingFactory(trackEventUseCaseProvider, dependencyProvider);
  }

    public static TrackedGuidanceDialogCreator newInstance(TrackEventUseCase trackEventUseCase,
            TrackingContext trackingContext) {
        // Arguments are passed as use case then context, matching the constructor.
        return new TrackedGuidanceDialogCreator(trackEventUseCase, trackingContext);
    }

    @Override
    public TrackedGuidanceDialogCreator get() {
        // Each get() pulls fresh values from both providers and builds a new creator.
        return newInstance(trackEventUseCaseProvider.get(), dependencyProvider.get());
    }
}
