/*
 * Builds GetRegistrationByPhoneExpStudyEntityUseCaseImpl objects for Dagger from three providers:
 * the button-clicked use case, the phone-registration enabled check and the study group
 * repository. The constructor and create() only store the providers. get() resolves all three, and
 * newInstance forwards them in the same order to the use case constructor.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository;

import phoneenabled.IsRegistrationByPhoneEnabled;

public final class GetRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory implements Factory<GetRegistrationByPhoneExpStudyEntityUseCaseImpl> {
    private final Provider<GetRegistrationByPhoneButtonClickedBeforeUseCase> getRegistrationByPhoneButtonClickedBeforeUseCaseProvider;
    private final Provider<IsRegistrationByPhoneEnabled> isRegistrationByPhoneEnabledProvider;
    private final Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider;

    public GetRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory(Provider<GetRegistrationByPhoneButtonClickedBeforeUseCase> getRegistrationByPhoneButtonClickedBeforeUseCaseProvider, Provider<IsRegistrationByPhoneEnabled> isRegistrationByPhoneEnabledProvider, Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
        this.getRegistrationByPhoneButtonClickedBeforeUseCaseProvider = getRegistrationByPhoneButtonClickedBeforeUseCaseProvider;
        this.isRegistrationByPhoneEnabledProvider = isRegistrationByPhoneEnabledProvider;
        this.expStudyGroupRepositoryProvider = expStudyGroupRepositoryProvider;
    }

    @Override
    public GetRegistrationByPhoneExpStudyEntityUseCaseImpl get() {
        // Providers are resolved once per call, left to right, with the enabled check second,
        // between the button-clicked use case and the repository. Each call builds a new use case,
        // so two calls give two distinct objects.
        return newInstance(getRegistrationByPhoneButtonClickedBeforeUseCaseProvider.get(), isRegistrationByPhoneEnabledProvider.get(), expStudyGroupRepositoryProvider.get());
    }

    /**
     * Equivalent to the public constructor, and it returns a new factory on every call. The
     * dependency-free mapper factories instead hand out one shared holder instance.
     */
    public static GetRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory create(Provider<GetRegistrationByPhoneButtonClickedBeforeUseCase> getRegistrationByPhoneButtonClickedBeforeUseCaseProvider, Provider<IsRegistrationByPhoneEnabled> isRegistrationByPhoneEnabledProvider, Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
        return new GetRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory(getRegistrationByPhoneButtonClickedBeforeUseCaseProvider, isRegistrationByPhoneEnabledProvider, expStudyGroupRepositoryProvider);
    }

    /**
     * Lets a caller pass already built dependencies, skipping all three providers.
     */
    public static GetRegistrationByPhoneExpStudyEntityUseCaseImpl newInstance(GetRegistrationByPhoneButtonClickedBeforeUseCase getRegistrationByPhoneButtonClickedBeforeUseCase, IsRegistrationByPhoneEnabled isRegistrationByPhoneEnabled, ExpStudyGroupRepository expStudyGroupRepository) {
        return new GetRegistrationByPhoneExpStudyEntityUseCaseImpl(getRegistrationByPhoneButtonClickedBeforeUseCase, isRegistrationByPhoneEnabled, expStudyGroupRepository);
    }
}
