/*
 * Creates EmailSignUpRequestMapper objects that receive a Mapper from UserIntent to
 * UserIntentData. The mapper is resolved from the provider on every get() and passed through
 * newInstance to the constructor.
 */
package registration.intent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.model.UserIntent;
import de.bravivan.messenger.registration.data.model.UserIntentData;

import mapper.Mapper;

public final class UserIntentFactory implements Factory<EmailSignUpRequestMapper> {
    /**
     * UserIntentRegistrationFactory takes a provider of the same Mapper type for its own result.
     */
    private final Provider<Mapper<UserIntent, UserIntentData>> mapper;

    public UserIntentFactory(Provider<Mapper<UserIntent, UserIntentData>> provider) {
        this.mapper = provider;
    }

    public static UserIntentFactory create(Provider<Mapper<UserIntent, UserIntentData>> provider) {
        return new UserIntentFactory(provider);
    }

    public static EmailSignUpRequestMapper newInstance(Mapper<UserIntent, UserIntentData> mapper) {
        return new EmailSignUpRequestMapper(mapper);
    }

    @Override
    public EmailSignUpRequestMapper get() {
        return newInstance(this.mapper.get());
    }
}
