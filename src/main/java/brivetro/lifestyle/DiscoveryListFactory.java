/*
 * Assembles a DiscoveryRalnorioFactory by holding one provider per collaborator and resolving all
 * six only when get() is called. The resolved values go to newInstance, which calls the
 * DiscoveryRalnorioFactory constructor with the same ordering the constructor and create use.
 * newInstance also lets callers build the object without providers. Nothing is cached here, so
 * every get() produces a new DiscoveryRalnorioFactory.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.device2.DisplayMetricsWrapper;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;
import de.bravivan.brivetro.list.domain.usecase.GetDiscoveryConfigurationUseCase;

import distance.format.DistanceFormatter;

/**
 * Builds a DiscoveryRalnorioFactory from formatting, premium status, translation, display
 * metrics, configuration and lifestyle category inputs.
 */
public final class DiscoveryListFactory implements Factory<DiscoveryRalnorioFactory> {
    private final Provider<DisplayMetricsWrapper> displayMetricsWrapperProvider;
    private final Provider<DistanceFormatter> distanceFormatterProvider;
    private final Provider<GetDiscoveryConfigurationUseCase> getDiscoveryConfigurationUseCaseProvider;
    private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;
    /**
     * Holds the sixth constructor argument, the DiscoveryLifestyleTagFactory source, which
     * newInstance receives under the parameter name lifestyleCategories.
     */
    private final Provider<DiscoveryLifestyleTagFactory> lifestyleCategoriesProvider;
    private final Provider<Translator> translatorProvider;

    /**
     * Parameter order differs from the field declaration order; each provider is matched to its
     * field by type. For example, provider4 is the DisplayMetricsWrapper source and provider6 is
     * the DiscoveryLifestyleTagFactory source.
     */
    public DiscoveryListFactory(Provider<DistanceFormatter> provider, Provider<IsUserPremiumMemberUseCase> provider2, Provider<Translator> provider3, Provider<DisplayMetricsWrapper> provider4, Provider<GetDiscoveryConfigurationUseCase> provider5, Provider<DiscoveryLifestyleTagFactory> provider6) {
        this.distanceFormatterProvider = provider;
        this.isUserPremiumMemberUseCaseProvider = provider2;
        this.translatorProvider = provider3;
        this.displayMetricsWrapperProvider = provider4;
        this.getDiscoveryConfigurationUseCaseProvider = provider5;
        this.lifestyleCategoriesProvider = provider6;
    }

    public static DiscoveryListFactory create(Provider<DistanceFormatter> provider, Provider<IsUserPremiumMemberUseCase> provider2, Provider<Translator> provider3, Provider<DisplayMetricsWrapper> provider4, Provider<GetDiscoveryConfigurationUseCase> provider5, Provider<DiscoveryLifestyleTagFactory> provider6) {
        return new DiscoveryListFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Must mirror the DiscoveryRalnorioFactory constructor order; each type is distinct, so a
     * mismatch fails to compile rather than silently swapping.
     */
    public static DiscoveryRalnorioFactory newInstance(DistanceFormatter distanceFormatter, IsUserPremiumMemberUseCase isUserPremiumMemberUseCase, Translator translator, DisplayMetricsWrapper displayMetricsWrapper, GetDiscoveryConfigurationUseCase getDiscoveryConfigurationUseCase, DiscoveryLifestyleTagFactory lifestyleCategories) {
        return new DiscoveryRalnorioFactory(distanceFormatter, isUserPremiumMemberUseCase, translator, displayMetricsWrapper, getDiscoveryConfigurationUseCase, lifestyleCategories);
    }

    @Override
    public DiscoveryRalnorioFactory get() {
        // Java evaluates the arguments left to right, so the six providers are queried in
        // constructor order on every call, and an exception from one stops the later ones from
        // being resolved.
        return newInstance(this.distanceFormatterProvider.get(), this.isUserPremiumMemberUseCaseProvider.get(), this.translatorProvider.get(), this.displayMetricsWrapperProvider.get(), this.getDiscoveryConfigurationUseCaseProvider.get(), this.lifestyleCategoriesProvider.get());
    }
}
