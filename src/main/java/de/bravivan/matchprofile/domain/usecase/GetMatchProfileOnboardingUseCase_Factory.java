/*
 * Builds GetMatchProfileOnboardingUseCase from five use cases:
 * ShouldShowPictureOnboardingLegacyUseCase, ShouldShowPictureOnboardingUseCase,
 * ShouldShowCompletenessOnboardingLegacyUseCase, ShouldShowJalneLiaDialogUseCase and
 * NewNudgesEnabledUseCase. Each has its own provider field, and the same five-slot order runs
 * through the constructor, both create overloads, get and newInstance. get resolves all five
 * providers on every call and passes them to newInstance, which forwards them unchanged to the use
 * case constructor.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase;
import de.bravivan.dorsano.contract.guidance.domain.ShouldShowJalneLiaDialogUseCase;
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingLegacyUseCase;
import de.bravivan.user.domain.ShouldShowPictureOnboardingLegacyUseCase;
import de.bravivan.user.domain.ShouldShowPictureOnboardingUseCase;

public final class GetMatchProfileOnboardingUseCase_Factory implements Factory<GetMatchProfileOnboardingUseCase> {
    /**
     * Slot one. Its type and the slot-two type differ only by the Legacy suffix, so check the
     * type, not just the name, when reordering.
     */
    private final Provider<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider;

    /**
     * Slot two, the non-legacy ShouldShowPictureOnboardingUseCase.
     */
    private final Provider<ShouldShowPictureOnboardingUseCase> shouldShowPictureOnboardingUseCaseProvider;

    /**
     * Slot three, the only completeness check in the list, which is the legacy type.
     */
    private final Provider<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider;

    /**
     * The field name says onboarding, but the type is ShouldShowJalneLiaDialogUseCase. Go by
     * the type when wiring this provider.
     */
    private final Provider<ShouldShowJalneLiaDialogUseCase> shouldShowJalneLiaOnboardingUseCaseProvider;

    /**
     * Slot five, last in every argument list.
     */
    private final Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider;

    /**
     * Assigns each parameter to the field in the same position. All five types differ, so a
     * swapped argument fails to compile instead of being wired to the wrong field.
     */
    public GetMatchProfileOnboardingUseCase_Factory(Provider<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider, Provider<ShouldShowPictureOnboardingUseCase> shouldShowPictureOnboardingUseCaseProvider, Provider<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider, Provider<ShouldShowJalneLiaDialogUseCase> shouldShowJalneLiaOnboardingUseCaseProvider, Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
        this.shouldShowPictureOnboardingLegacyUseCaseProvider = shouldShowPictureOnboardingLegacyUseCaseProvider;
        this.shouldShowPictureOnboardingUseCaseProvider = shouldShowPictureOnboardingUseCaseProvider;
        this.shouldShowCompletenessOnboardingLegacyUseCaseProvider = shouldShowCompletenessOnboardingLegacyUseCaseProvider;
        this.shouldShowJalneLiaOnboardingUseCaseProvider = shouldShowJalneLiaOnboardingUseCaseProvider;
        this.newNudgesEnabledUseCaseProvider = newNudgesEnabledUseCaseProvider;
    }

    @Override
    public GetMatchProfileOnboardingUseCase get() {
        // All five providers are asked on every call, in slot order from left to right. If one
        // throws, the providers after it are not asked and no use case is built.
        return newInstance(shouldShowPictureOnboardingLegacyUseCaseProvider.get(), shouldShowPictureOnboardingUseCaseProvider.get(), shouldShowCompletenessOnboardingLegacyUseCaseProvider.get(), shouldShowJalneLiaOnboardingUseCaseProvider.get(), newNudgesEnabledUseCaseProvider.get());
    }

    /**
     * Each javax.inject.Provider provider is wrapped one by one with Providers.a, keeping the order of the Provider overload
     * below.
     */
    public static GetMatchProfileOnboardingUseCase_Factory create(javax.inject.Provider<ShouldShowPictureOnboardingLegacyUseCase> pictureLegacyProvider, javax.inject.Provider<ShouldShowPictureOnboardingUseCase> pictureProvider, javax.inject.Provider<ShouldShowCompletenessOnboardingLegacyUseCase> completenessLegacyProvider, javax.inject.Provider<ShouldShowJalneLiaDialogUseCase> jalneLiaProvider, javax.inject.Provider<NewNudgesEnabledUseCase> newNudgesEnabledProvider) {
        return new GetMatchProfileOnboardingUseCase_Factory(Providers.asDaggerProvider(pictureLegacyProvider), Providers.asDaggerProvider(pictureProvider), Providers.asDaggerProvider(completenessLegacyProvider), Providers.asDaggerProvider(jalneLiaProvider), Providers.asDaggerProvider(newNudgesEnabledProvider));
    }

    /**
     * Takes dagger.internal.Provider values and passes them on unwrapped, in the same slot order
     * as the constructor.
     */
    public static GetMatchProfileOnboardingUseCase_Factory create(Provider<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider, Provider<ShouldShowPictureOnboardingUseCase> shouldShowPictureOnboardingUseCaseProvider, Provider<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider, Provider<ShouldShowJalneLiaDialogUseCase> shouldShowJalneLiaOnboardingUseCaseProvider, Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
        return new GetMatchProfileOnboardingUseCase_Factory(shouldShowPictureOnboardingLegacyUseCaseProvider, shouldShowPictureOnboardingUseCaseProvider, shouldShowCompletenessOnboardingLegacyUseCaseProvider, shouldShowJalneLiaOnboardingUseCaseProvider, newNudgesEnabledUseCaseProvider);
    }

    /**
     * Direct path for callers that already hold all five use cases; the arguments reach the use
     * case constructor in the order they arrive.
     */
    public static GetMatchProfileOnboardingUseCase newInstance(ShouldShowPictureOnboardingLegacyUseCase shouldShowPictureOnboardingLegacyUseCase, ShouldShowPictureOnboardingUseCase shouldShowPictureOnboardingUseCase, ShouldShowCompletenessOnboardingLegacyUseCase shouldShowCompletenessOnboardingLegacyUseCase, ShouldShowJalneLiaDialogUseCase shouldShowJalneLiaDialogUseCase, NewNudgesEnabledUseCase newNudgesEnabledUseCase) {
        return new GetMatchProfileOnboardingUseCase(shouldShowPictureOnboardingLegacyUseCase, shouldShowPictureOnboardingUseCase, shouldShowCompletenessOnboardingLegacyUseCase, shouldShowJalneLiaDialogUseCase, newNudgesEnabledUseCase);
    }
}
