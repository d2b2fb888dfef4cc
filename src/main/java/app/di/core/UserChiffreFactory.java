package app.di.core;

import E9.e_2;
import E9.i_2;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

/**
 * Builds a fresh SessionStore on every get(); no instance is cached here.
 */
public final class UserChiffreFactory implements e_2<SessionStore> {
    private final i_2<GetUserChiffreUseCase> userChiffreUseCase;

    public UserChiffreFactory(i_2<GetUserChiffreUseCase> userChiffreUseCaseProvider) {
        this.userChiffreUseCase = userChiffreUseCaseProvider;
    }

    public static UserChiffreFactory create(i_2<GetUserChiffreUseCase> userChiffreUseCaseProvider) {
        return new UserChiffreFactory(userChiffreUseCaseProvider);
    }

    public static SessionStore newInstance(GetUserChiffreUseCase getUserChiffreUseCase) {
        return new SessionStore(getUserChiffreUseCase);
    }

    @Override
    public SessionStore get() {
        // The use case is pulled from its provider at each call, so scoping is decided by that
        // provider.
        return newInstance(this.userChiffreUseCase.get());
    }
}
