/*
 * Creates GoogleSignUpRequestMapper objects around a Mapper from UserIntent to UserIntentData.
 * get() resolves that mapper and newInstance passes it to the constructor, following the same
 * wiring UserIntentFactory uses for EmailSignUpRequestMapper.
 */
package registration.intent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.model.UserIntent;
import de.bravivan.messenger.registration.data.model.UserIntentData;

import mapper.Mapper;

public final class UserIntentRegistrationFactory implements Factory<GoogleSignUpRequestMapper> {
    private final Provider<Mapper<UserIntent, UserIntentData>> mapper;

    public UserIntentRegistrationFactory(Provider<Mapper<UserIntent, UserIntentData>> provider) {
        this.mapper = provider;
    }

    public static UserIntentRegistrationFactory create(Provider<Mapper<UserIntent, UserIntentData>> provider) {
        return new UserIntentRegistrationFactory(provider);
    }

    public static GoogleSignUpRequestMapper newInstance(Mapper<UserIntent, UserIntentData> mapper) {
        return new GoogleSignUpRequestMapper(mapper);
    }

    @Override
    public GoogleSignUpRequestMapper get() {
        // Each call builds a new GoogleSignUpRequestMapper with the mapper the provider returns at
        // that moment.
        return newInstance(this.mapper.get());
    }
}
