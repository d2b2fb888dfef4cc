/*
 * Supplies UserIntentMapper objects with no dependencies, through a shared factory instance that
 * getInstance creates on first use.
 */
package registration.intent;

import dagger.internal.Factory;

public final class RegistrationIntentTypeFactory implements Factory<UserIntentMapper> {

    /**
     * Class initialization of Holder creates INSTANCE on the first getInstance call.
     */
    private static final class Holder {
        static final RegistrationIntentTypeFactory INSTANCE = new RegistrationIntentTypeFactory();
    }

    public static RegistrationIntentTypeFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static UserIntentMapper newInstance() {
        return new UserIntentMapper();
    }

    @Override
    public UserIntentMapper get() {
        return newInstance();
    }
}
