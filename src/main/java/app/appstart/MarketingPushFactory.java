/*
 * Dagger factory for DeviceIdInitTask, which needs an AssignMarketingPushDeviceIdUseCase and an
 * ActivityLauncher. Both providers are held until get, which resolves them and passes them to
 * newInstance in constructor order.
 */
package app.appstart;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.contract.marketingpush.domain.usecase.AssignMarketingPushDeviceIdUseCase;
import app.navigation.ActivityLauncher;

public final class MarketingPushFactory implements Factory<DeviceIdInitTask> {
  private final Provider<AssignMarketingPushDeviceIdUseCase> assignDeviceIdUseCase;

  /**
   * Supplies the ActivityLauncher that newInstance passes as the task's second constructor
   * argument.
   */
  private final Provider<ActivityLauncher> marketingPushStore;

  public MarketingPushFactory(Provider<AssignMarketingPushDeviceIdUseCase> assignDeviceIdUseCase,
      Provider<ActivityLauncher> marketingPushStore) {
    this.assignDeviceIdUseCase = assignDeviceIdUseCase;
    this.marketingPushStore = marketingPushStore;
  }

  public static MarketingPushFactory create(
      Provider<AssignMarketingPushDeviceIdUseCase> assignDeviceIdUseCase,
      Provider<ActivityLauncher> marketingPushStore) {
    return new MarketingPushFactory(assignDeviceIdUseCase, marketingPushStore);
  }

  public static DeviceIdInitTask newInstance(
      AssignMarketingPushDeviceIdUseCase assignDeviceIdUseCase, ActivityLauncher marketingPushStore) {
    return new DeviceIdInitTask(assignDeviceIdUseCase, marketingPushStore);
  }

  @Override
  public DeviceIdInitTask get() {
    // Both providers are resolved on every call, so each get yields a fresh task.
    return newInstance(assignDeviceIdUseCase.get(), marketingPushStore.get());
  }
}
