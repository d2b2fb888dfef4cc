/*
 * Builds DetermineMatchProfileDialogUseCase from two strategies: the discount-dialog display
 * strategy and the profile-info onboarding strategy. The factory stores one provider for each. get
 * resolves both and passes them to newInstance, which hands them to the use case constructor in
 * the same order. Both create overloads lead to the one constructor, so the fields always hold
 * dagger.internal.Provider values.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.matchprofile.domain.strategy.MatchProfileDiscountDialogDisplayStrategy;
import de.bravivan.matchprofile.domain.strategy.MatchProfileProfileInfoOnboardingStrategy;

public final class DetermineMatchProfileDialogUseCase_Factory implements Factory<DetermineMatchProfileDialogUseCase> {
    /**
     * First in every argument list here: the constructor, get, both create overloads and
     * newInstance.
     */
    private final Provider<MatchProfileDiscountDialogDisplayStrategy> matchProfileDiscountDialogDisplayStrategyProvider;

    /**
     * Second in every argument list, and read on its own, so each strategy comes from its own
     * provider.
     */
    private final Provider<MatchProfileProfileInfoOnboardingStrategy> matchProfileProfileInfoOnboardingStrategyProvider;

    public DetermineMatchProfileDialogUseCase_Factory(Provider<MatchProfileDiscountDialogDisplayStrategy> matchProfileDiscountDialogDisplayStrategyProvider, Provider<MatchProfileProfileInfoOnboardingStrategy> matchProfileProfileInfoOnboardingStrategyProvider) {
        this.matchProfileDiscountDialogDisplayStrategyProvider = matchProfileDiscountDialogDisplayStrategyProvider;
        this.matchProfileProfileInfoOnboardingStrategyProvider = matchProfileProfileInfoOnboardingStrategyProvider;
    }

    @Override
    public DetermineMatchProfileDialogUseCase get() {
        // The discount strategy is fetched before the profile-info strategy because Java evaluates
        // arguments left to right. If the first provider throws, the second is never asked.
        return newInstance(matchProfileDiscountDialogDisplayStrategyProvider.get(), matchProfileProfileInfoOnboardingStrategyProvider.get());
    }

    /**
     * Each javax.inject.Provider provider is wrapped separately with Providers.a. Swapping the two arguments would not
     * compile, since their type parameters differ.
     */
    public static DetermineMatchProfileDialogUseCase_Factory create(javax.inject.Provider<MatchProfileDiscountDialogDisplayStrategy> discountStrategyProvider, javax.inject.Provider<MatchProfileProfileInfoOnboardingStrategy> profileInfoStrategyProvider) {
        return new DetermineMatchProfileDialogUseCase_Factory(Providers.asDaggerProvider(discountStrategyProvider), Providers.asDaggerProvider(profileInfoStrategyProvider));
    }

    public static DetermineMatchProfileDialogUseCase_Factory create(Provider<MatchProfileDiscountDialogDisplayStrategy> matchProfileDiscountDialogDisplayStrategyProvider, Provider<MatchProfileProfileInfoOnboardingStrategy> matchProfileProfileInfoOnboardingStrategyProvider) {
        return new DetermineMatchProfileDialogUseCase_Factory(matchProfileDiscountDialogDisplayStrategyProvider, matchProfileProfileInfoOnboardingStrategyProvider);
    }

    /**
     * Parameter order mirrors the use case constructor, with the discount strategy first.
     */
    public static DetermineMatchProfileDialogUseCase newInstance(MatchProfileDiscountDialogDisplayStrategy matchProfileDiscountDialogDisplayStrategy, MatchProfileProfileInfoOnboardingStrategy matchProfileProfileInfoOnboardingStrategy) {
        return new DetermineMatchProfileDialogUseCase(matchProfileDiscountDialogDisplayStrategy, matchProfileProfileInfoOnboardingStrategy);
    }
}
