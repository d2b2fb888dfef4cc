package de.bravivan.expstudy.study.regbyphone.domain.usecase;

import ae.e_2;

import bd0.a_2;

import de.bravivan.expstudy.study.regbyphone.domain.repository.RegistrationByPhoneEnabledRepository;

/**
 * Produces the IsRegistrationByPhoneEnabledImpl that backs the enabled check. It reads through
 * RegistrationByPhoneEnabledRepository.
 */
public final class IsRegistrationByPhoneEnabledImpl_Factory implements e_2<IsRegistrationByPhoneEnabledImpl> {
    private final a_2<RegistrationByPhoneEnabledRepository> registrationByPhoneEnabledRepositoryProvider;

    public IsRegistrationByPhoneEnabledImpl_Factory(a_2<RegistrationByPhoneEnabledRepository> registrationByPhoneEnabledRepositoryProvider) {
        this.registrationByPhoneEnabledRepositoryProvider = registrationByPhoneEnabledRepositoryProvider;
    }

    /**
     * Each call yields a separate instance built from whatever the repository provider returns at
     * that moment.
     */
    @Override
    public IsRegistrationByPhoneEnabledImpl get() {
        return newInstance(registrationByPhoneEnabledRepositoryProvider.get());
    }

    public static IsRegistrationByPhoneEnabledImpl_Factory create(a_2<RegistrationByPhoneEnabledRepository> registrationByPhoneEnabledRepositoryProvider) {
        return new IsRegistrationByPhoneEnabledImpl_Factory(registrationByPhoneEnabledRepositoryProvider);
    }

    public static IsRegistrationByPhoneEnabledImpl newInstance(RegistrationByPhoneEnabledRepository registrationByPhoneEnabledRepository) {
        return new IsRegistrationByPhoneEnabledImpl(registrationByPhoneEnabledRepository);
    }
}
