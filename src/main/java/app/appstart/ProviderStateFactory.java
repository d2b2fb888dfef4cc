/*
 * Dagger wiring for FraudDetectionInitTask: create and the constructor only store a
 * FraudDetectionManager provider. newInstance lets callers build the task directly from a manager
 * they already hold.
 */
package app.appstart;

import dagger.internal.Factory;
import dagger.internal.Provider;
import auth.token.FraudDetectionManager;

/**
 * Creates one FraudDetectionInitTask per get(), backed by the FraudDetectionManager the provider supplies.
 */
public final class ProviderStateFactory implements Factory<FraudDetectionInitTask> {
  /**
   * Read only in get, and left unresolved until then.
   */
  private final Provider<FraudDetectionManager> sessionStore;

  public ProviderStateFactory(Provider<FraudDetectionManager> sessionStore) {
    this.sessionStore = sessionStore;
  }

  public static ProviderStateFactory create(Provider<FraudDetectionManager> sessionStore) {
    return new ProviderStateFactory(sessionStore);
  }

  public static FraudDetectionInitTask newInstance(FraudDetectionManager sessionStore) {
    return new FraudDetectionInitTask(sessionStore);
  }

  @Override
  public FraudDetectionInitTask get() {
    return newInstance(sessionStore.get());
  }
}
