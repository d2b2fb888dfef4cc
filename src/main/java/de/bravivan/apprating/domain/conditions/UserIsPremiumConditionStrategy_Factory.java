/*
 * Produces UserIsPremiumConditionStrategy for Dagger from an IsUserPremiumMemberUseCase, which it
 * holds only as a provider. get() resolves the use case and forwards it to newInstance, which
 * calls the constructor. One create wraps a javax.inject provider with Providers.asDaggerProvider,
 * and the other takes a Dagger provider unchanged.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class UserIsPremiumConditionStrategy_Factory implements Factory<UserIsPremiumConditionStrategy> {
    private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

    public UserIsPremiumConditionStrategy_Factory(Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
        this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
    }

    public static UserIsPremiumConditionStrategy_Factory create(javax.inject.Provider<IsUserPremiumMemberUseCase> provider) {
        return new UserIsPremiumConditionStrategy_Factory(Providers.asDaggerProvider(provider));
    }

    public static UserIsPremiumConditionStrategy_Factory create(Provider<IsUserPremiumMemberUseCase> provider) {
        return new UserIsPremiumConditionStrategy_Factory(provider);
    }

    public static UserIsPremiumConditionStrategy newInstance(IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
        return new UserIsPremiumConditionStrategy(isUserPremiumMemberUseCase);
    }

    @Override
    public UserIsPremiumConditionStrategy get() {
        // The provider is asked each time, and each call returns a separate strategy object.
        return newInstance(isUserPremiumMemberUseCaseProvider.get());
    }
}
