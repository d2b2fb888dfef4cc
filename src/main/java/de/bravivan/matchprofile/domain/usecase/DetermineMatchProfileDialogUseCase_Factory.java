package de.bravivan.matchprofile.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.matchprofile.domain.strategy.MatchProfileDiscountDialogDisplayStrategy;
import de.bravivan.matchprofile.domain.strategy.MatchProfileProfileInfoOnboardingStrategy;

/**
 * Builds a DetermineMatchProfileDialogUseCase from the discount dialog strategy and the profile
 * info onboarding strategy.
 */
public final class DetermineMatchProfileDialogUseCase_Factory implements e_2<DetermineMatchProfileDialogUseCase> {
    private final i_2<MatchProfileDiscountDialogDisplayStrategy> matchProfileDiscountDialogDisplayStrategyProvider;

    private final i_2<MatchProfileProfileInfoOnboardingStrategy> matchProfileProfileInfoOnboardingStrategyProvider;

    /**
     * The order of the arguments matters: discount strategy first, profile info strategy second,
     * the same as in newInstance and in the use case constructor.
     */
    public DetermineMatchProfileDialogUseCase_Factory(i_2<MatchProfileDiscountDialogDisplayStrategy> matchProfileDiscountDialogDisplayStrategyProvider, i_2<MatchProfileProfileInfoOnboardingStrategy> matchProfileProfileInfoOnboardingStrategyProvider) {
        this.matchProfileDiscountDialogDisplayStrategyProvider = matchProfileDiscountDialogDisplayStrategyProvider;
        this.matchProfileProfileInfoOnboardingStrategyProvider = matchProfileProfileInfoOnboardingStrategyProvider;
    }

    @Override
    public DetermineMatchProfileDialogUseCase get() {
        // Both providers are read on every call, discount first, so any side effects of building
        // those strategies happen in that order.
        return newInstance(matchProfileDiscountDialogDisplayStrategyProvider.get(), matchProfileProfileInfoOnboardingStrategyProvider.get());
    }

    /**
     * Each Ny.a_2 provider is wrapped separately with j_2.a. Swapping the two arguments would not
     * compile, since their type parameters differ.
     */
    public static DetermineMatchProfileDialogUseCase_Factory create(Ny.a_2<MatchProfileDiscountDialogDisplayStrategy> discountStrategyProvider, Ny.a_2<MatchProfileProfileInfoOnboardingStrategy> profileInfoStrategyProvider) {
        return new DetermineMatchProfileDialogUseCase_Factory(j_2.a(discountStrategyProvider), j_2.a(profileInfoStrategyProvider));
    }

    public static DetermineMatchProfileDialogUseCase_Factory create(i_2<MatchProfileDiscountDialogDisplayStrategy> matchProfileDiscountDialogDisplayStrategyProvider, i_2<MatchProfileProfileInfoOnboardingStrategy> matchProfileProfileInfoOnboardingStrategyProvider) {
        return new DetermineMatchProfileDialogUseCase_Factory(matchProfileDiscountDialogDisplayStrategyProvider, matchProfileProfileInfoOnboardingStrategyProvider);
    }

    /**
     * Passes the strategies through in the same order the use case constructor declares them.
     */
    public static DetermineMatchProfileDialogUseCase newInstance(MatchProfileDiscountDialogDisplayStrategy matchProfileDiscountDialogDisplayStrategy, MatchProfileProfileInfoOnboardingStrategy matchProfileProfileInfoOnboardingStrategy) {
        return new DetermineMatchProfileDialogUseCase(matchProfileDiscountDialogDisplayStrategy, matchProfileProfileInfoOnboardingStrategy);
    }
}
