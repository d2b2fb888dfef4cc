/*
 * Supplies TrackingReporter objects for injection: each get() pulls a TrackingContext and a
 * TrackEventUseCase from their providers and hands them to a new reporter.
 */
package tracking.inject;

import dagger.internal.Factory;
import dagger.internal.Provider;

import compose.dialog.TrackingContext;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackingReporterFactory implements Factory<TrackingReporter> {
    private final Provider<TrackEventUseCase> trackEventUseCase;
    private final Provider<TrackingContext> wrapper;

    /**
     * Takes the TrackingContext provider first and the TrackEventUseCase provider second, matching
     * provideReporter even though the field declarations run in reverse.
     */
    public TrackingReporterFactory(Provider<TrackingContext> provider, Provider<TrackEventUseCase> provider2) {
        this.wrapper = provider;
        this.trackEventUseCase = provider2;
    }

    public static TrackingReporterFactory create(Provider<TrackingContext> provider, Provider<TrackEventUseCase> provider2) {
        return new TrackingReporterFactory(provider, provider2);
    }

    public static TrackingReporter provideReporter(TrackingContext trackingContext, TrackEventUseCase trackEventUseCase) {
        return new TrackingReporter(trackingContext, trackEventUseCase);
    }

    @Override // app.logout.Provider
    public TrackingReporter get() {
        return provideReporter(this.wrapper.get(), this.trackEventUseCase.get());
    }
}
