/*
 * Dagger factory that builds an AppInstallTimestampTask around a StoreAppInstallTimestampUseCase.
 * create wraps the provider, and get resolves it and passes it to newInstance, which only calls
 * the constructor.
 */
package app.appstart;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.apprating.contract.domain.StoreAppInstallTimestampUseCase;

public final class AppInstallTimestampFactory implements Factory<AppInstallTimestampTask> {
  private final Provider<StoreAppInstallTimestampUseCase> storeInstallTimestampUseCase;

  public AppInstallTimestampFactory(
      Provider<StoreAppInstallTimestampUseCase> storeInstallTimestampUseCase) {
    this.storeInstallTimestampUseCase = storeInstallTimestampUseCase;
  }

  public static AppInstallTimestampFactory create(
      Provider<StoreAppInstallTimestampUseCase> storeInstallTimestampUseCase) {
    return new AppInstallTimestampFactory(storeInstallTimestampUseCase);
  }

  public static AppInstallTimestampTask newInstance(
      StoreAppInstallTimestampUseCase storeInstallTimestampUseCase) {
    return new AppInstallTimestampTask(storeInstallTimestampUseCase);
  }

  @Override
  public AppInstallTimestampTask get() {
    // The provider is resolved on every call, so each get returns a new task instance.
    return newInstance(storeInstallTimestampUseCase.get());
  }
}
