/*
 * Supplies AppRatingTimeGapConditionStrategy objects to Dagger's object graph, built from a
 * TimeProvider and an IsDebugToggleEnabledUseCase. A create overload builds the factory around two
 * providers. Each get() resolves both and passes the results to newInstance, which calls the
 * constructor. Nothing is cached here, so two get() calls on the same factory build two separate
 * strategy objects.
 */
package de.bravivan.dorderia.domain.condition;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import time.TimeProvider;

public final class AppRatingTimeGapConditionStrategy_Factory implements Factory<AppRatingTimeGapConditionStrategy> {
  private final Provider<TimeProvider> timeProvider;

  private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

  public AppRatingTimeGapConditionStrategy_Factory(Provider<TimeProvider> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    this.timeProvider = timeProvider;
    this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
  }

  @Override
  public AppRatingTimeGapConditionStrategy get() {
    // The time provider is resolved first, then the debug-toggle provider, following Java's
    // left-to-right argument order.
    return newInstance(timeProvider.get(), isDebugToggleEnabledProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, so the constructor always
   * receives Dagger Provider instances.
   */
  public static AppRatingTimeGapConditionStrategy_Factory create(
      javax.inject.Provider<TimeProvider> timeProvider,
      javax.inject.Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    return new AppRatingTimeGapConditionStrategy_Factory(Providers.asDaggerProvider(timeProvider),
        Providers.asDaggerProvider(isDebugToggleEnabledProvider));
  }

  /**
   * Overload that stores Dagger providers as they are, without wrapping.
   */
  public static AppRatingTimeGapConditionStrategy_Factory create(
      Provider<TimeProvider> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    return new AppRatingTimeGapConditionStrategy_Factory(timeProvider, isDebugToggleEnabledProvider);
  }

  /**
   * Lets code that already holds both dependencies build the strategy without any provider.
   */
  public static AppRatingTimeGapConditionStrategy newInstance(TimeProvider timeProvider,
      IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase) {
    return new AppRatingTimeGapConditionStrategy(timeProvider, isDebugToggleEnabledUseCase);
  }
}
