/*
 * Adapts a generated factory to the SignUpFlowFactory interface: createSignUpFlow passes the
 * SignUpData straight to delegate.get and returns its result unchanged.
 */
package app.authentication.signup;

import dagger.internal.Provider;

import app.registration.intent.GardaLixViewModelImplFactory;
import app.registration.intent.GardaLixViewModelImpl;

import de.bravivan.contract.auth.domain.model.SignUpData;

public final class SignUpUseCaseImpl implements SignUpFlowFactory {
    private final GardaLixViewModelImplFactory delegate;

    SignUpUseCaseImpl(GardaLixViewModelImplFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
     * same adapter and, through it, the same delegate.
     */
    public static Provider<SignUpFlowFactory> provider(GardaLixViewModelImplFactory delegate) {
        return dagger.internal.InstanceFactory.create(new SignUpUseCaseImpl(delegate));
    }

    @Override
    public GardaLixViewModelImpl createSignUpFlow(SignUpData signUpData) {
        return delegate.get(signUpData);
    }
}
