/*
 * Creates FirstOpenTracker instances for dependency injection from a PreferencesStore and a
 * TrackEventUseCase, each held behind a provider. get() resolves the store before the use case and
 * hands both to newInstance, which passes them to the FirstOpenTracker constructor in that order.
 */
package app.launch;

import datastore.PreferencesStore;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackingEventFactory implements Factory<FirstOpenTracker> {
    private final Provider<TrackEventUseCase> trackEventUseCase;
    /**
     * The constructor takes the store first and the use case second, so swapping arguments would
     * break wiring.
     */
    private final Provider<PreferencesStore> preferencesStoreProvider;

    public TrackingEventFactory(Provider<PreferencesStore> provider, Provider<TrackEventUseCase> provider2) {
        this.preferencesStoreProvider = provider;
        this.trackEventUseCase = provider2;
    }

    public static TrackingEventFactory create(Provider<PreferencesStore> provider, Provider<TrackEventUseCase> provider2) {
        return new TrackingEventFactory(provider, provider2);
    }

    public static FirstOpenTracker newInstance(PreferencesStore preferencesStore, TrackEventUseCase trackEventUseCase) {
        return new FirstOpenTracker(preferencesStore, trackEventUseCase);
    }

    @Override
    public FirstOpenTracker get() {
        // Nothing is cached here, so each call yields a new tracker, and any sharing of the store
        // or use case comes from the providers themselves.
        return newInstance(this.preferencesStoreProvider.get(), this.trackEventUseCase.get());
    }
}
