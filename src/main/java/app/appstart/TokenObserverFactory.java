/*
 * Dagger factory that builds a TokenObserverInitTask from an AddTokenObserverUseCase and a set of
 * OAuthTokenObserver instances. Both dependencies stay behind providers until get, which resolves
 * them and forwards them to newInstance in the order the task constructor takes them.
 */
package app.appstart;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.contract.auth.domain.usecase.AddTokenObserverUseCase;
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver;

import java.util.Set;

public final class TokenObserverFactory implements Factory<TokenObserverInitTask> {
  private final Provider<AddTokenObserverUseCase> addTokenObserverUseCase;

  /**
   * The factory does no check on the set, so an empty set reaches the task as it is.
   */
  private final Provider<Set<OAuthTokenObserver>> tokenObservers;

  public TokenObserverFactory(Provider<AddTokenObserverUseCase> addTokenObserverUseCase,
      Provider<Set<OAuthTokenObserver>> tokenObservers) {
    this.addTokenObserverUseCase = addTokenObserverUseCase;
    this.tokenObservers = tokenObservers;
  }

  public static TokenObserverFactory create(
      Provider<AddTokenObserverUseCase> addTokenObserverUseCase,
      Provider<Set<OAuthTokenObserver>> tokenObservers) {
    return new TokenObserverFactory(addTokenObserverUseCase, tokenObservers);
  }

  public static TokenObserverInitTask newInstance(AddTokenObserverUseCase addTokenObserverUseCase,
      Set<OAuthTokenObserver> tokenObservers) {
    return new TokenObserverInitTask(addTokenObserverUseCase, tokenObservers);
  }

  @Override
  public TokenObserverInitTask get() {
    // Each call creates a new task.
    return newInstance(addTokenObserverUseCase.get(), tokenObservers.get());
  }
}
