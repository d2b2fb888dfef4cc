/*
 * Builds a SessionResetHandler by passing an InvalidateUserStateUseCase, an OAuthAuthenticator2
 * and a ResetPaywallOfferCacheUseCase to MessengerModule.provideSessionResetHandler. The result is
 * null-checked, so a null from the module throws instead of reaching callers.
 */
package app.messenger.factory;

import app.di.context.SessionResetHandler;
import auth.data.OAuthAuthenticator2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.bravivan.messenger.user.state.domain.usecase.InvalidateUserStateUseCase;
import de.bravivan.payment.contract.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCase;

public final class UserStateUseCaseFactory implements Factory<SessionResetHandler> {
  /**
   * Whatever the names suggest, this field holds the MessengerModule itself, paywallProvider
   * supplies the InvalidateUserStateUseCase, resetPaywallProvider supplies the
   * OAuthAuthenticator2, and resetPaywallOfferCacheProvider supplies the
   * ResetPaywallOfferCacheUseCase.
   */
  private final MessengerModule invalidateUserStateProvider;

  private final Provider<InvalidateUserStateUseCase> paywallProvider;

  private final Provider<OAuthAuthenticator2> resetPaywallProvider;

  private final Provider<ResetPaywallOfferCacheUseCase> resetPaywallOfferCacheProvider;

  public UserStateUseCaseFactory(MessengerModule arg0,
      Provider<InvalidateUserStateUseCase> arg1, Provider<OAuthAuthenticator2> arg2,
      Provider<ResetPaywallOfferCacheUseCase> arg3) {
    this.invalidateUserStateProvider = arg0;
    this.paywallProvider = arg1;
    this.resetPaywallProvider = arg2;
    this.resetPaywallOfferCacheProvider = arg3;
  }

  public static UserStateUseCaseFactory create(MessengerModule arg0,
      Provider<InvalidateUserStateUseCase> arg1, Provider<OAuthAuthenticator2> arg2,
      Provider<ResetPaywallOfferCacheUseCase> arg3) {
    return new UserStateUseCaseFactory(arg0, arg1, arg2, arg3);
  }

  public static SessionResetHandler newInstance(MessengerModule arg0,
      InvalidateUserStateUseCase arg1, OAuthAuthenticator2 arg2,
      ResetPaywallOfferCacheUseCase arg3) {
    return Preconditions.checkNotNullFromProvides(arg0.provideSessionResetHandler(arg1, arg2, arg3));
  }

  @Override
  public SessionResetHandler get() {
    // The three dependencies are fetched in provideSessionResetHandler's parameter order: the
    // invalidation use case, then the authenticator, then the paywall cache reset use case.
    return newInstance(invalidateUserStateProvider, paywallProvider.get(),
        resetPaywallProvider.get(), resetPaywallOfferCacheProvider.get());
  }
}
