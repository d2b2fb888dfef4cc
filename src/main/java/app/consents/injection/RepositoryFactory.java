/*
 * Supplies a ConsentsRepository: get() takes an app.consents.ConsentsManager from its provider and
 * passes it through newInstance to ConsentsModule.Companion.provideConsentsRepository. It fails
 * with a NullPointerException if that method returns null.
 */
package app.consents.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.consents.ConsentsManager;
import app.consents.ConsentsRepository;

public final class RepositoryFactory implements Factory<ConsentsRepository> {
  private final Provider<ConsentsManager> moduleProvider;

  public RepositoryFactory(Provider<ConsentsManager> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public ConsentsRepository get() {
    // The manager is fetched again on each get(), so whether repositories share one manager
    // depends on how that provider is scoped.
    return newInstance(moduleProvider.get());
  }

  public static RepositoryFactory create(Provider<ConsentsManager> moduleProvider) {
    return new RepositoryFactory(moduleProvider);
  }

  public static ConsentsRepository newInstance(ConsentsManager module) {
    return Preconditions.checkNotNullFromProvides(ConsentsModule.Companion.provideConsentsRepository(module));
  }
}
