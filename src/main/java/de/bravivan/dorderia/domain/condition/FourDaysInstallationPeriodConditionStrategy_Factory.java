/*
 * Supplies FourDaysInstallationPeriodConditionStrategy objects to Dagger's object graph from a
 * TimeProvider and an IsDebugToggleEnabledUseCase, the same two dependencies the time-gap
 * condition takes. A create overload stores the two providers. get() resolves them in order and
 * passes them to newInstance, which calls the constructor. The factory holds no instance, so every
 * get() call builds a new strategy object.
 */
package de.bravivan.dorderia.domain.condition;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import time.TimeProvider;

public final class FourDaysInstallationPeriodConditionStrategy_Factory implements Factory<FourDaysInstallationPeriodConditionStrategy> {
  private final Provider<TimeProvider> timeProvider;

  private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

  public FourDaysInstallationPeriodConditionStrategy_Factory(
      Provider<TimeProvider> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    this.timeProvider = timeProvider;
    this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
  }

  @Override
  public FourDaysInstallationPeriodConditionStrategy get() {
    // Both providers are asked again on every call, so any change in what they return shows up in
    // the next strategy built.
    return newInstance(timeProvider.get(), isDebugToggleEnabledProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider, so this overload and the next
   * both store Dagger Provider instances.
   */
  public static FourDaysInstallationPeriodConditionStrategy_Factory create(
      javax.inject.Provider<TimeProvider> timeProvider,
      javax.inject.Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    return new FourDaysInstallationPeriodConditionStrategy_Factory(Providers.asDaggerProvider(timeProvider),
        Providers.asDaggerProvider(isDebugToggleEnabledProvider));
  }

  /**
   * For callers that already have Dagger providers; it stores them unwrapped.
   */
  public static FourDaysInstallationPeriodConditionStrategy_Factory create(
      Provider<TimeProvider> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    return new FourDaysInstallationPeriodConditionStrategy_Factory(timeProvider, isDebugToggleEnabledProvider);
  }

  /**
   * Bypasses the providers and hands the given TimeProvider and toggle use case directly to the
   * constructor.
   */
  public static FourDaysInstallationPeriodConditionStrategy newInstance(TimeProvider timeProvider,
      IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase) {
    return new FourDaysInstallationPeriodConditionStrategy(timeProvider, isDebugToggleEnabledUseCase);
  }
}
