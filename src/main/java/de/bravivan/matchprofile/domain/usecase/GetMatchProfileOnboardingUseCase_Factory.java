package de.bravivan.matchprofile.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase;
import de.bravivan.dorsano.contract.guidance.domain.ShouldShowJalneLiaDialogUseCase;
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingLegacyUseCase;
import de.bravivan.user.domain.ShouldShowPictureOnboardingLegacyUseCase;
import de.bravivan.user.domain.ShouldShowPictureOnboardingUseCase;

/**
 * Builds a GetMatchProfileOnboardingUseCase from five separate use cases: legacy and current
 * picture onboarding, legacy completeness onboarding, the few about-me dialog, and the new nudges
 * flag.
 */
public final class GetMatchProfileOnboardingUseCase_Factory implements e_2<GetMatchProfileOnboardingUseCase> {
    private final i_2<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider;

    private final i_2<ShouldShowPictureOnboardingUseCase> shouldShowPictureOnboardingUseCaseProvider;

    private final i_2<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider;

    /**
     * The field name says onboarding, but the type is ShouldShowJalneLiaDialogUseCase. Go by
     * the type when wiring this provider.
     */
    private final i_2<ShouldShowJalneLiaDialogUseCase> shouldShowJalneLiaOnboardingUseCaseProvider;

    private final i_2<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider;

    /**
     * The five arguments must stay in this order. The legacy and current picture use cases sit
     * next to each other with distinct types, so a swap would fail to compile, not silently mix
     * them up.
     */
    public GetMatchProfileOnboardingUseCase_Factory(i_2<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider, i_2<ShouldShowPictureOnboardingUseCase> shouldShowPictureOnboardingUseCaseProvider, i_2<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider, i_2<ShouldShowJalneLiaDialogUseCase> shouldShowJalneLiaOnboardingUseCaseProvider, i_2<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
        this.shouldShowPictureOnboardingLegacyUseCaseProvider = shouldShowPictureOnboardingLegacyUseCaseProvider;
        this.shouldShowPictureOnboardingUseCaseProvider = shouldShowPictureOnboardingUseCaseProvider;
        this.shouldShowCompletenessOnboardingLegacyUseCaseProvider = shouldShowCompletenessOnboardingLegacyUseCaseProvider;
        this.shouldShowJalneLiaOnboardingUseCaseProvider = shouldShowJalneLiaOnboardingUseCaseProvider;
        this.newNudgesEnabledUseCaseProvider = newNudgesEnabledUseCaseProvider;
    }

    @Override
    public GetMatchProfileOnboardingUseCase get() {
        // All five providers are read on every call, in argument order, and each call yields a new
        // use case.
        return newInstance(shouldShowPictureOnboardingLegacyUseCaseProvider.get(), shouldShowPictureOnboardingUseCaseProvider.get(), shouldShowCompletenessOnboardingLegacyUseCaseProvider.get(), shouldShowJalneLiaOnboardingUseCaseProvider.get(), newNudgesEnabledUseCaseProvider.get());
    }

    /**
     * Each Ny.a_2 provider is wrapped one by one with j_2.a, keeping the order of the i_2 overload
     * below.
     */
    public static GetMatchProfileOnboardingUseCase_Factory create(Ny.a_2<ShouldShowPictureOnboardingLegacyUseCase> pictureLegacyProvider, Ny.a_2<ShouldShowPictureOnboardingUseCase> pictureProvider, Ny.a_2<ShouldShowCompletenessOnboardingLegacyUseCase> completenessLegacyProvider, Ny.a_2<ShouldShowJalneLiaDialogUseCase> jalneLiaProvider, Ny.a_2<NewNudgesEnabledUseCase> newNudgesEnabledProvider) {
        return new GetMatchProfileOnboardingUseCase_Factory(j_2.a(pictureLegacyProvider), j_2.a(pictureProvider), j_2.a(completenessLegacyProvider), j_2.a(jalneLiaProvider), j_2.a(newNudgesEnabledProvider));
    }

    public static GetMatchProfileOnboardingUseCase_Factory create(i_2<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider, i_2<ShouldShowPictureOnboardingUseCase> shouldShowPictureOnboardingUseCaseProvider, i_2<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider, i_2<ShouldShowJalneLiaDialogUseCase> shouldShowJalneLiaOnboardingUseCaseProvider, i_2<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
        return new GetMatchProfileOnboardingUseCase_Factory(shouldShowPictureOnboardingLegacyUseCaseProvider, shouldShowPictureOnboardingUseCaseProvider, shouldShowCompletenessOnboardingLegacyUseCaseProvider, shouldShowJalneLiaOnboardingUseCaseProvider, newNudgesEnabledUseCaseProvider);
    }

    /**
     * The order here must match the GetMatchProfileOnboardingUseCase constructor. If one is
     * changed, change both together with get().
     */
    public static GetMatchProfileOnboardingUseCase newInstance(ShouldShowPictureOnboardingLegacyUseCase shouldShowPictureOnboardingLegacyUseCase, ShouldShowPictureOnboardingUseCase shouldShowPictureOnboardingUseCase, ShouldShowCompletenessOnboardingLegacyUseCase shouldShowCompletenessOnboardingLegacyUseCase, ShouldShowJalneLiaDialogUseCase shouldShowJalneLiaDialogUseCase, NewNudgesEnabledUseCase newNudgesEnabledUseCase) {
        return new GetMatchProfileOnboardingUseCase(shouldShowPictureOnboardingLegacyUseCase, shouldShowPictureOnboardingUseCase, shouldShowCompletenessOnboardingLegacyUseCase, shouldShowJalneLiaDialogUseCase, newNudgesEnabledUseCase);
    }
}
