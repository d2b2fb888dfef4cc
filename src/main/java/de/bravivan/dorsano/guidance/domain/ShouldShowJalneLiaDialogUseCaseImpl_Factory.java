/*
 * Creates ShouldShowJalneLiaDialogUseCaseImpl objects from two dependencies, an EventEngine and a
 * GetProfileInformationUseCase, each held as a provider. get() reads both providers and passes the
 * results to newInstance, which calls the constructor in the same order. The two create overloads
 * differ only in whether javax.inject providers must be wrapped first.
 */
package de.bravivan.dorsano.guidance.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.zenvelin.EventEngine;

import de.bravivan.contract.user.domain.GetProfileInformationUseCase;

public final class ShouldShowJalneLiaDialogUseCaseImpl_Factory implements Factory<ShouldShowJalneLiaDialogUseCaseImpl> {
    private final Provider<EventEngine> eventEngineProvider;

    private final Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider;

    public ShouldShowJalneLiaDialogUseCaseImpl_Factory(Provider<EventEngine> eventEngineProvider, Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
        this.eventEngineProvider = eventEngineProvider;
        this.getProfileInformationUseCaseProvider = getProfileInformationUseCaseProvider;
    }

    @Override
    public ShouldShowJalneLiaDialogUseCaseImpl get() {
        // The event engine is fetched before the profile-information use case; both are fetched
        // again on every call, so each call yields a new use case whose dependencies are whatever
        // the providers return at that moment.
        return newInstance(eventEngineProvider.get(), getProfileInformationUseCaseProvider.get());
    }

    /**
     * Each javax.inject provider is converted separately with Providers.asDaggerProvider, keeping
     * the event-engine, then profile-information order.
     */
    public static ShouldShowJalneLiaDialogUseCaseImpl_Factory create(javax.inject.Provider<EventEngine> eventEngineProvider, javax.inject.Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
        return new ShouldShowJalneLiaDialogUseCaseImpl_Factory(Providers.asDaggerProvider(eventEngineProvider), Providers.asDaggerProvider(getProfileInformationUseCaseProvider));
    }

    public static ShouldShowJalneLiaDialogUseCaseImpl_Factory create(Provider<EventEngine> eventEngineProvider, Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
        return new ShouldShowJalneLiaDialogUseCaseImpl_Factory(eventEngineProvider, getProfileInformationUseCaseProvider);
    }

    /**
     * Builds directly from ready dependencies, skipping the providers; the argument order matches
     * the constructor's.
     */
    public static ShouldShowJalneLiaDialogUseCaseImpl newInstance(EventEngine eventEngine, GetProfileInformationUseCase getProfileInformationUseCase) {
        return new ShouldShowJalneLiaDialogUseCaseImpl(eventEngine, getProfileInformationUseCase);
    }
}
