/*
 * Dagger factory for UserIsBaseMemberConditionStrategy, whose only dependency is an
 * IsUserPremiumMemberUseCase. The provider for that use case is kept in one field. get() resolves
 * it and passes the value to newInstance, which runs the constructor. The create overloads differ
 * only in whether a javax.inject provider is first adapted with Providers.asDaggerProvider.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class UserIsBaseMemberConditionStrategy_Factory implements Factory<UserIsBaseMemberConditionStrategy> {
    private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

    public UserIsBaseMemberConditionStrategy_Factory(Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
        this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
    }

    public static UserIsBaseMemberConditionStrategy_Factory create(javax.inject.Provider<IsUserPremiumMemberUseCase> provider) {
        return new UserIsBaseMemberConditionStrategy_Factory(Providers.asDaggerProvider(provider));
    }

    public static UserIsBaseMemberConditionStrategy_Factory create(Provider<IsUserPremiumMemberUseCase> provider) {
        return new UserIsBaseMemberConditionStrategy_Factory(provider);
    }

    public static UserIsBaseMemberConditionStrategy newInstance(IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
        return new UserIsBaseMemberConditionStrategy(isUserPremiumMemberUseCase);
    }

    @Override
    public UserIsBaseMemberConditionStrategy get() {
        // A new strategy is built on each call, using whatever use case the provider returns at
        // that moment.
        return newInstance(isUserPremiumMemberUseCaseProvider.get());
    }
}
