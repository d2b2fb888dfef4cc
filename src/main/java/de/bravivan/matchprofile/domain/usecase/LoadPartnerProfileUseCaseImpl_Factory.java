package de.bravivan.matchprofile.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.contract.mysong.domain.IsMySongEnabledUseCase;
import de.bravivan.matchprofile.domain.MatchProfileRepository;

/**
 * Builds a LoadPartnerProfileUseCaseImpl from the match profile repository, the my-song feature
 * check and the use case that stores communication rights.
 */
public final class LoadPartnerProfileUseCaseImpl_Factory implements e_2<LoadPartnerProfileUseCaseImpl> {
    private final i_2<MatchProfileRepository> matchProfileRepositoryProvider;

    private final i_2<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider;

    private final i_2<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

    /**
     * The argument order is repository, my-song check, communication rights, and get(), create and
     * newInstance all follow it.
     */
    public LoadPartnerProfileUseCaseImpl_Factory(i_2<MatchProfileRepository> matchProfileRepositoryProvider, i_2<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider, i_2<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
        this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
        this.isMySongEnabledUseCaseProvider = isMySongEnabledUseCaseProvider;
        this.storeJalmeZaUseCaseProvider = storeJalmeZaUseCaseProvider;
    }

    @Override
    public LoadPartnerProfileUseCaseImpl get() {
        // The three providers are read in argument order on every call, and each call yields a new
        // instance.
        return newInstance(matchProfileRepositoryProvider.get(), isMySongEnabledUseCaseProvider.get(), storeJalmeZaUseCaseProvider.get());
    }

    /**
     * Each Ny.a_2 provider is wrapped with j_2.a, and the order must match the i_2 constructor.
     */
    public static LoadPartnerProfileUseCaseImpl_Factory create(Ny.a_2<MatchProfileRepository> repositoryProvider, Ny.a_2<IsMySongEnabledUseCase> mySongEnabledProvider, Ny.a_2<StoreJalmeZaUseCase> jalmeZaProvider) {
        return new LoadPartnerProfileUseCaseImpl_Factory(j_2.a(repositoryProvider), j_2.a(mySongEnabledProvider), j_2.a(jalmeZaProvider));
    }

    public static LoadPartnerProfileUseCaseImpl_Factory create(i_2<MatchProfileRepository> matchProfileRepositoryProvider, i_2<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider, i_2<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
        return new LoadPartnerProfileUseCaseImpl_Factory(matchProfileRepositoryProvider, isMySongEnabledUseCaseProvider, storeJalmeZaUseCaseProvider);
    }

    /**
     * The order must match the LoadPartnerProfileUseCaseImpl constructor.
     */
    public static LoadPartnerProfileUseCaseImpl newInstance(MatchProfileRepository matchProfileRepository, IsMySongEnabledUseCase isMySongEnabledUseCase, StoreJalmeZaUseCase storeJalmeZaUseCase) {
        return new LoadPartnerProfileUseCaseImpl(matchProfileRepository, isMySongEnabledUseCase, storeJalmeZaUseCase);
    }
}
