/*
 * Builds LoadPartnerProfileUseCaseImpl from three dependencies: a MatchProfileRepository, an
 * IsMySongEnabledUseCase and a StoreJalmeZaUseCase. One provider field holds each. get resolves
 * them in that order and passes them to newInstance, which calls the use case constructor in the
 * same order. Both create overloads end in the one constructor.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.contract.mysong.domain.IsMySongEnabledUseCase;
import de.bravivan.matchprofile.domain.MatchProfileRepository;

public final class LoadPartnerProfileUseCaseImpl_Factory implements Factory<LoadPartnerProfileUseCaseImpl> {
    /**
     * First slot, the repository, read again on every get.
     */
    private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

    /**
     * Second slot in every argument list.
     */
    private final Provider<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider;

    /**
     * Third slot in every argument list.
     */
    private final Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

    /**
     * The three parameter types are distinct, so passing them out of order is a compile error
     * rather than a silent miswiring.
     */
    public LoadPartnerProfileUseCaseImpl_Factory(Provider<MatchProfileRepository> matchProfileRepositoryProvider, Provider<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider, Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
        this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
        this.isMySongEnabledUseCaseProvider = isMySongEnabledUseCaseProvider;
        this.storeJalmeZaUseCaseProvider = storeJalmeZaUseCaseProvider;
    }

    @Override
    public LoadPartnerProfileUseCaseImpl get() {
        // Resolves the repository, then IsMySongEnabledUseCase, then StoreJalmeZaUseCase. A
        // provider that throws stops the later ones from being asked.
        return newInstance(matchProfileRepositoryProvider.get(), isMySongEnabledUseCaseProvider.get(), storeJalmeZaUseCaseProvider.get());
    }

    /**
     * Each javax.inject.Provider provider is wrapped with Providers.a, and the order must match the Provider constructor.
     */
    public static LoadPartnerProfileUseCaseImpl_Factory create(javax.inject.Provider<MatchProfileRepository> repositoryProvider, javax.inject.Provider<IsMySongEnabledUseCase> mySongEnabledProvider, javax.inject.Provider<StoreJalmeZaUseCase> jalmeZaProvider) {
        return new LoadPartnerProfileUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(mySongEnabledProvider), Providers.asDaggerProvider(jalmeZaProvider));
    }

    public static LoadPartnerProfileUseCaseImpl_Factory create(Provider<MatchProfileRepository> matchProfileRepositoryProvider, Provider<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider, Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
        return new LoadPartnerProfileUseCaseImpl_Factory(matchProfileRepositoryProvider, isMySongEnabledUseCaseProvider, storeJalmeZaUseCaseProvider);
    }

    /**
     * Direct path for callers that already hold all three objects; the order matches the
     * constructor.
     */
    public static LoadPartnerProfileUseCaseImpl newInstance(MatchProfileRepository matchProfileRepository, IsMySongEnabledUseCase isMySongEnabledUseCase, StoreJalmeZaUseCase storeJalmeZaUseCase) {
        return new LoadPartnerProfileUseCaseImpl(matchProfileRepository, isMySongEnabledUseCase, storeJalmeZaUseCase);
    }
}
