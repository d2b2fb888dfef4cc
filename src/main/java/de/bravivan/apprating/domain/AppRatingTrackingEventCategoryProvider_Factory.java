/*
 * Dagger factory for AppRatingTrackingEventCategoryProvider, which depends only on an
 * IsUserPremiumMemberUseCase. The use case arrives through a provider held in the single field.
 * get() resolves it and hands it to newInstance, and newInstance is where the constructor runs.
 */
package de.bravivan.apprating.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class AppRatingTrackingEventCategoryProvider_Factory implements Factory<AppRatingTrackingEventCategoryProvider> {
    private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

    public AppRatingTrackingEventCategoryProvider_Factory(Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
        this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
    }

    /**
     * Overload for javax.inject providers: asDaggerProvider converts the provider first, and the
     * result then matches the other create.
     */
    public static AppRatingTrackingEventCategoryProvider_Factory create(javax.inject.Provider<IsUserPremiumMemberUseCase> provider) {
        return new AppRatingTrackingEventCategoryProvider_Factory(Providers.asDaggerProvider(provider));
    }

    public static AppRatingTrackingEventCategoryProvider newInstance(IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
        return new AppRatingTrackingEventCategoryProvider(isUserPremiumMemberUseCase);
    }

    public static AppRatingTrackingEventCategoryProvider_Factory create(Provider<IsUserPremiumMemberUseCase> valueProvider) {
        return new AppRatingTrackingEventCategoryProvider_Factory(valueProvider);
    }

    @Override
    public AppRatingTrackingEventCategoryProvider get() {
        // The provider is asked anew on each get(), and every call yields a new object; nothing is
        // cached.
        return newInstance(isUserPremiumMemberUseCaseProvider.get());
    }
}
