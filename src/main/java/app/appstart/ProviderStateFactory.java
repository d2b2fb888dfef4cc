package app.appstart;

import dagger.internal.Factory;
import dagger.internal.Provider;
import session.SessionStore;

/**
 * Creates one FraudDetectionInitTask per get(), backed by the SessionStore the provider supplies.
 */
public final class ProviderStateFactory implements Factory<FraudDetectionInitTask> {
  private final Provider<SessionStore> sessionStore;

  public ProviderStateFactory(Provider<SessionStore> sessionStore) {
    this.sessionStore = sessionStore;
  }

  public static ProviderStateFactory create(Provider<SessionStore> sessionStore) {
    return new ProviderStateFactory(sessionStore);
  }

  public static FraudDetectionInitTask newInstance(SessionStore sessionStore) {
    return new FraudDetectionInitTask(sessionStore);
  }

  @Override
  public FraudDetectionInitTask get() {
    // The session store is looked up at call time, not when the factory is built.
    return newInstance(sessionStore.get());
  }
}
