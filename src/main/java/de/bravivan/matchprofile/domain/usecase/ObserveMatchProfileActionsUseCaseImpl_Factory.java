package de.bravivan.matchprofile.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.matchprofile.domain.MatchProfileActionsRepository;

/**
 * Builds an ObserveMatchProfileActionsUseCaseImpl on top of MatchProfileActionsRepository.
 */
public final class ObserveMatchProfileActionsUseCaseImpl_Factory implements e_2<ObserveMatchProfileActionsUseCaseImpl> {
    private final i_2<MatchProfileActionsRepository> repositoryProvider;

    public ObserveMatchProfileActionsUseCaseImpl_Factory(i_2<MatchProfileActionsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ObserveMatchProfileActionsUseCaseImpl get() {
        // The repository is fetched per call, so any sharing between instances comes from the
        // provider alone.
        return newInstance(repositoryProvider.get());
    }

    /**
     * Adapts an Ny.a_2 provider into an i_2 with j_2.a.
     */
    public static ObserveMatchProfileActionsUseCaseImpl_Factory create(Ny.a_2<MatchProfileActionsRepository> provider) {
        return new ObserveMatchProfileActionsUseCaseImpl_Factory(j_2.a(provider));
    }

    public static ObserveMatchProfileActionsUseCaseImpl_Factory create(i_2<MatchProfileActionsRepository> repositoryProvider) {
        return new ObserveMatchProfileActionsUseCaseImpl_Factory(repositoryProvider);
    }

    /**
     * Direct construction from a ready repository, used by get().
     */
    public static ObserveMatchProfileActionsUseCaseImpl newInstance(MatchProfileActionsRepository matchProfileActionsRepository) {
        return new ObserveMatchProfileActionsUseCaseImpl(matchProfileActionsRepository);
    }
}
