/*
 * Supplies GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl objects to Dagger. The
 * constructor or create() stores two providers, and each get() pulls one instance from each and
 * hands both to newInstance, which calls the use case constructor.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository;

public final class GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory implements Factory<GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl> {
    /**
     * Kept unresolved until get() runs, so creating the factory never touches the dependency
     * graph.
     */
    private final Provider<GetRegistrationByPhoneButtonClickedBeforeUseCase> getRegistrationByPhoneButtonClickedBeforeUseCaseProvider;
    private final Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider;

    public GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory(Provider<GetRegistrationByPhoneButtonClickedBeforeUseCase> getRegistrationByPhoneButtonClickedBeforeUseCaseProvider, Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
        this.getRegistrationByPhoneButtonClickedBeforeUseCaseProvider = getRegistrationByPhoneButtonClickedBeforeUseCaseProvider;
        this.expStudyGroupRepositoryProvider = expStudyGroupRepositoryProvider;
    }

    @Override
    public GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl get() {
        // Arguments are evaluated left to right, so the button-clicked use case is obtained before
        // the repository. Every call yields a new use case object; whether its dependencies are
        // shared depends on how their providers are scoped.
        return newInstance(getRegistrationByPhoneButtonClickedBeforeUseCaseProvider.get(), expStudyGroupRepositoryProvider.get());
    }

    public static GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory create(Provider<GetRegistrationByPhoneButtonClickedBeforeUseCase> getRegistrationByPhoneButtonClickedBeforeUseCaseProvider, Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
        return new GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory(getRegistrationByPhoneButtonClickedBeforeUseCaseProvider, expStudyGroupRepositoryProvider);
    }

    /**
     * Skips the providers, so a caller holding ready instances can build the use case directly.
     */
    public static GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl newInstance(GetRegistrationByPhoneButtonClickedBeforeUseCase getRegistrationByPhoneButtonClickedBeforeUseCase, ExpStudyGroupRepository expStudyGroupRepository) {
        return new GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl(getRegistrationByPhoneButtonClickedBeforeUseCase, expStudyGroupRepository);
    }
}
