package app.guidance.dialog;

import E9.e_2;
import E9.i_2;

import compose.dialog.TrackingContext;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

/**
 * Builds GuidanceDialogCreator from the tracking use case and a tracking context.
 */
public final class TrackEventFactory implements e_2<GuidanceDialogCreator> {
    private final i_2<TrackEventUseCase> trackEventUseCaseProvider;

    private final i_2<TrackingContext> dependencyProvider;

    public TrackEventFactory(i_2<TrackEventUseCase> trackEventUseCaseProvider,
            i_2<TrackingContext> dependencyProvider) {
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static TrackEventFactory create(i_2<TrackEventUseCase> trackEventUseCaseProvider,
        i_2<TrackingContext> dependencyProvider) {
    return new TrackEventFactory(trackEventUseCaseProvider, dependencyProvider);
  }

    public static GuidanceDialogCreator newInstance(TrackEventUseCase trackEventUseCase,
            TrackingContext trackingContext) {
        // Constructor order is use case then context; swapping the providers in get() must keep
        // this order.
        return new GuidanceDialogCreator(trackEventUseCase, trackingContext);
    }

    @Override
    public GuidanceDialogCreator get() {
        // Both dependencies are fetched from their providers on each call, so a new creator is
        // returned every time.
        return newInstance(trackEventUseCaseProvider.get(), dependencyProvider.get());
    }
}
