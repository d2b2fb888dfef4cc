/*
 * Supplies a ConsentsStatusProvider by taking a ConsentsManager from its provider and passing it
 * to ConsentsModule.Companion.provideConsentsStatusProvider. This ConsentsManager is the
 * app.consents type, not the app.consents.data type that ApiServiceProviderFactory builds.
 */
package app.consents.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.consents.ConsentsManager;
import app.consents.ConsentsStatusProvider;

public final class CoreServiceFactory implements Factory<ConsentsStatusProvider> {
  private final Provider<ConsentsManager> moduleProvider;

  public CoreServiceFactory(Provider<ConsentsManager> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public ConsentsStatusProvider get() {
    return newInstance(moduleProvider.get());
  }

  public static CoreServiceFactory create(Provider<ConsentsManager> moduleProvider) {
    return new CoreServiceFactory(moduleProvider);
  }

  public static ConsentsStatusProvider newInstance(ConsentsManager module) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(ConsentsModule.Companion.provideConsentsStatusProvider(module));
  }
}
