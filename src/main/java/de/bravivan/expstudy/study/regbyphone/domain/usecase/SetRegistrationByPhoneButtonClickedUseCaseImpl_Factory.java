/*
 * Supplies SetRegistrationByPhoneButtonClickedUseCaseImpl objects to Dagger. They are built around
 * the same RegistrationByPhoneButtonClickedRepository type that
 * GetRegistrationByPhoneButtonClickedBeforeUseCase_Factory uses.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import registrationbyphone.RegistrationByPhoneButtonClickedRepository;

public final class SetRegistrationByPhoneButtonClickedUseCaseImpl_Factory implements Factory<SetRegistrationByPhoneButtonClickedUseCaseImpl> {
    private final Provider<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider;

    public SetRegistrationByPhoneButtonClickedUseCaseImpl_Factory(Provider<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider) {
        // Stored without calling get(), so no repository exists until the first get() on this
        // factory.
        this.registrationByPhoneButtonClickedRepositoryProvider = registrationByPhoneButtonClickedRepositoryProvider;
    }

    @Override
    public SetRegistrationByPhoneButtonClickedUseCaseImpl get() {
        // Resolves the repository on each call and wraps it in a new use case. Whether the set and
        // get use cases share one repository depends on its provider's scope.
        return newInstance(registrationByPhoneButtonClickedRepositoryProvider.get());
    }

    public static SetRegistrationByPhoneButtonClickedUseCaseImpl_Factory create(Provider<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider) {
        return new SetRegistrationByPhoneButtonClickedUseCaseImpl_Factory(registrationByPhoneButtonClickedRepositoryProvider);
    }

    /**
     * Skips the provider and takes the repository as given.
     */
    public static SetRegistrationByPhoneButtonClickedUseCaseImpl newInstance(RegistrationByPhoneButtonClickedRepository registrationByPhoneButtonClickedRepository) {
        return new SetRegistrationByPhoneButtonClickedUseCaseImpl(registrationByPhoneButtonClickedRepository);
    }
}
