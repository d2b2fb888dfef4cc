/*
 * Builds a CrashReportingInitTask for Dagger from a CrashLogger and a GetUserChiffreUseCase. get
 * resolves both providers, and newInstance passes them to the task constructor with the logger
 * first.
 */
package app.appstart;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.data.CrashLogger;
import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class UserChiffreFactory implements Factory<CrashReportingInitTask> {
  /**
   * Supplies the CrashLogger that becomes the task's first constructor argument.
   */
  private final Provider<CrashLogger> userStore;

  private final Provider<GetUserChiffreUseCase> userChiffreUseCase;

  public UserChiffreFactory(Provider<CrashLogger> userStore,
      Provider<GetUserChiffreUseCase> userChiffreUseCase) {
    this.userStore = userStore;
    this.userChiffreUseCase = userChiffreUseCase;
  }

  public static UserChiffreFactory create(Provider<CrashLogger> userStore,
      Provider<GetUserChiffreUseCase> userChiffreUseCase) {
    return new UserChiffreFactory(userStore, userChiffreUseCase);
  }

  public static CrashReportingInitTask newInstance(CrashLogger userStore,
      GetUserChiffreUseCase userChiffreUseCase) {
    return new CrashReportingInitTask(userStore, userChiffreUseCase);
  }

  @Override
  public CrashReportingInitTask get() {
    // Both providers are resolved anew on each call, so each task gets whatever instances they
    // return at that moment.
    return newInstance(userStore.get(), userChiffreUseCase.get());
  }
}
