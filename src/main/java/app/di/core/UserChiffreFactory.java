/*
 * Builds SessionStore instances for Dagger, each constructed around a GetUserChiffreUseCase drawn
 * from the provider it holds.
 */
package app.di.core;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

/**
 * Produces SessionStore values, not use cases; the use case is only the constructor input.
 */
public final class UserChiffreFactory implements Factory<SessionStore> {
    private final Provider<GetUserChiffreUseCase> userChiffreUseCase;

    public UserChiffreFactory(Provider<GetUserChiffreUseCase> userChiffreUseCaseProvider) {
        this.userChiffreUseCase = userChiffreUseCaseProvider;
    }

    public static UserChiffreFactory create(Provider<GetUserChiffreUseCase> userChiffreUseCaseProvider) {
        return new UserChiffreFactory(userChiffreUseCaseProvider);
    }

    public static SessionStore newInstance(GetUserChiffreUseCase getUserChiffreUseCase) {
        return new SessionStore(getUserChiffreUseCase);
    }

    @Override
    public SessionStore get() {
        // A new SessionStore is created on every get, even if the provider returns the same use
        // case each time.
        return newInstance(this.userChiffreUseCase.get());
    }
}
