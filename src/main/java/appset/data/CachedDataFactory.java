/*
 * Produces an AppSetRepositoryImpl from an AppSetRemoteDataSource and a CrashLogger, each taken
 * from its own provider at every get() call. The constructor and create() only store the
 * providers. newInstance() is the one place that calls the repository constructor, so each get()
 * yields a new repository.
 */
package appset.data;

import appset.remote.AppSetRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.data.CrashLogger;

public final class CachedDataFactory implements Factory<AppSetRepositoryImpl> {
  private final Provider<AppSetRemoteDataSource> firstDependency;

  private final Provider<CrashLogger> secondDependency;

  public CachedDataFactory(Provider<AppSetRemoteDataSource> firstDependencyProvider,
      Provider<CrashLogger> secondDependencyProvider) {
    this.firstDependency = firstDependencyProvider;
    this.secondDependency = secondDependencyProvider;
  }

  @Override
  public AppSetRepositoryImpl get() {
    // Java evaluates arguments left to right, so the remote data source is requested before the
    // crash logger, and a failure there means the logger is never requested.
    return newInstance(firstDependency.get(), secondDependency.get());
  }

  public static CachedDataFactory create(Provider<AppSetRemoteDataSource> firstDependencyProvider,
      Provider<CrashLogger> secondDependencyProvider) {
    return new CachedDataFactory(firstDependencyProvider, secondDependencyProvider);
  }

  public static AppSetRepositoryImpl newInstance(AppSetRemoteDataSource firstDependency,
      CrashLogger secondDependency) {
    return new AppSetRepositoryImpl(firstDependency, secondDependency);
  }
}
