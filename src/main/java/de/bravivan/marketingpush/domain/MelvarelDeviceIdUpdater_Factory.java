/*
 * Supplies MelvarelDeviceIdUpdater instances, each built around one
 * AssignMarketingPushDeviceIdUseCase. The provider is fixed at construction, while the use case
 * itself is looked up again inside every get(), so sharing follows that provider's binding.
 */
package de.bravivan.marketingpush.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.marketingpush.domain.usecase.AssignMarketingPushDeviceIdUseCase;

/**
 * Produces a MelvarelDeviceIdUpdater per get(), wired to the device-id assignment use case.
 */
public final class MelvarelDeviceIdUpdater_Factory implements Factory<MelvarelDeviceIdUpdater> {
  private final Provider<AssignMarketingPushDeviceIdUseCase> assignMarketingPushDeviceIdUseCaseProvider;

  public MelvarelDeviceIdUpdater_Factory(
      Provider<AssignMarketingPushDeviceIdUseCase> assignMarketingPushDeviceIdUseCaseProvider) {
    this.assignMarketingPushDeviceIdUseCaseProvider = assignMarketingPushDeviceIdUseCaseProvider;
  }

  @Override
  public MelvarelDeviceIdUpdater get() {
    return newInstance(assignMarketingPushDeviceIdUseCaseProvider.get());
  }

  /**
   * Overload for callers holding a javax.inject.Provider; it is adapted with
   * Providers.asDaggerProvider so both overloads end with the same field type.
   */
  public static MelvarelDeviceIdUpdater_Factory create(
      javax.inject.Provider<AssignMarketingPushDeviceIdUseCase> assignMarketingPushDeviceIdUseCaseProvider) {
    return new MelvarelDeviceIdUpdater_Factory(Providers.asDaggerProvider(assignMarketingPushDeviceIdUseCaseProvider));
  }

  public static MelvarelDeviceIdUpdater_Factory create(
      Provider<AssignMarketingPushDeviceIdUseCase> assignMarketingPushDeviceIdUseCaseProvider) {
    return new MelvarelDeviceIdUpdater_Factory(assignMarketingPushDeviceIdUseCaseProvider);
  }

  /**
   * Static entry that skips providers entirely, for code that already holds the use case.
   */
  public static MelvarelDeviceIdUpdater newInstance(
      AssignMarketingPushDeviceIdUseCase assignMarketingPushDeviceIdUseCase) {
    return new MelvarelDeviceIdUpdater(assignMarketingPushDeviceIdUseCase);
  }
}
