/*
 * Supplies TrackingHelper objects for injection by resolving a TrackingContext and a
 * TrackEventUseCase on each get() and passing both to a new helper.
 */
package tracking.inject;

import dagger.internal.Factory;
import dagger.internal.Provider;

import compose.dialog.TrackingContext;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackingHelperFactory implements Factory<TrackingHelper> {
    private final Provider<TrackEventUseCase> trackEventUseCase;
    private final Provider<TrackingContext> wrapper;

    /**
     * The first provider is the TrackingContext and the second the TrackEventUseCase, the same
     * order provideHelper uses, though the fields are declared the other way round.
     */
    public TrackingHelperFactory(Provider<TrackingContext> provider, Provider<TrackEventUseCase> provider2) {
        this.wrapper = provider;
        this.trackEventUseCase = provider2;
    }

    public static TrackingHelperFactory create(Provider<TrackingContext> provider, Provider<TrackEventUseCase> provider2) {
        return new TrackingHelperFactory(provider, provider2);
    }

    public static TrackingHelper provideHelper(TrackingContext trackingContext, TrackEventUseCase trackEventUseCase) {
        return new TrackingHelper(trackingContext, trackEventUseCase);
    }

    @Override // app.logout.Provider
    public TrackingHelper get() {
        return provideHelper(this.wrapper.get(), this.trackEventUseCase.get());
    }
}
