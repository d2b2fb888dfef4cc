/*
 * Produces GetRegistrationByPhoneButtonClickedBeforeUseCase objects for Dagger by resolving a
 * single repository provider on each get() and passing the result to newInstance.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import registrationbyphone.RegistrationByPhoneButtonClickedRepository;

public final class GetRegistrationByPhoneButtonClickedBeforeUseCase_Factory implements Factory<GetRegistrationByPhoneButtonClickedBeforeUseCase> {
    private final Provider<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider;

    public GetRegistrationByPhoneButtonClickedBeforeUseCase_Factory(Provider<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider) {
        // Only the provider is stored, and a null one is not rejected here. No repository is
        // fetched until get() runs.
        this.registrationByPhoneButtonClickedRepositoryProvider = registrationByPhoneButtonClickedRepositoryProvider;
    }

    @Override
    public GetRegistrationByPhoneButtonClickedBeforeUseCase get() {
        // Each call constructs a fresh use case; whether the repository inside is shared across
        // calls depends on its provider's scope.
        return newInstance(registrationByPhoneButtonClickedRepositoryProvider.get());
    }

    public static GetRegistrationByPhoneButtonClickedBeforeUseCase_Factory create(Provider<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider) {
        return new GetRegistrationByPhoneButtonClickedBeforeUseCase_Factory(registrationByPhoneButtonClickedRepositoryProvider);
    }

    /**
     * Takes a repository directly, skipping the provider lookup.
     */
    public static GetRegistrationByPhoneButtonClickedBeforeUseCase newInstance(RegistrationByPhoneButtonClickedRepository registrationByPhoneButtonClickedRepository) {
        return new GetRegistrationByPhoneButtonClickedBeforeUseCase(registrationByPhoneButtonClickedRepository);
    }
}
