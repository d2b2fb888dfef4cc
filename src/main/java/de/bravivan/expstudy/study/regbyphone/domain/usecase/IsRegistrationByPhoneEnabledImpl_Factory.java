/*
 * Creates IsRegistrationByPhoneEnabledImpl objects for Dagger, each wrapping whatever
 * RegistrationByPhoneEnabledRepository the stored provider returns when get() is called.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.expstudy.study.regbyphone.domain.repository.RegistrationByPhoneEnabledRepository;

public final class IsRegistrationByPhoneEnabledImpl_Factory implements Factory<IsRegistrationByPhoneEnabledImpl> {
    private final Provider<RegistrationByPhoneEnabledRepository> registrationByPhoneEnabledRepositoryProvider;

    public IsRegistrationByPhoneEnabledImpl_Factory(Provider<RegistrationByPhoneEnabledRepository> registrationByPhoneEnabledRepositoryProvider) {
        // The provider is kept, not resolved, so the repository is looked up afresh on every
        // get().
        this.registrationByPhoneEnabledRepositoryProvider = registrationByPhoneEnabledRepositoryProvider;
    }

    @Override
    public IsRegistrationByPhoneEnabledImpl get() {
        // A new IsRegistrationByPhoneEnabledImpl is built per call; two calls give two distinct
        // objects.
        return newInstance(registrationByPhoneEnabledRepositoryProvider.get());
    }

    public static IsRegistrationByPhoneEnabledImpl_Factory create(Provider<RegistrationByPhoneEnabledRepository> registrationByPhoneEnabledRepositoryProvider) {
        return new IsRegistrationByPhoneEnabledImpl_Factory(registrationByPhoneEnabledRepositoryProvider);
    }

    /**
     * Accepts the repository directly, for wiring without a provider.
     */
    public static IsRegistrationByPhoneEnabledImpl newInstance(RegistrationByPhoneEnabledRepository registrationByPhoneEnabledRepository) {
        return new IsRegistrationByPhoneEnabledImpl(registrationByPhoneEnabledRepository);
    }
}
