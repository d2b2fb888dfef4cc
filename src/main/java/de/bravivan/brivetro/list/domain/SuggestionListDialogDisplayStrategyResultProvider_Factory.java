/*
 * Builds SuggestionListDialogDisplayStrategyResultProvider objects for dependency injection from a
 * provider of the strategy list. Both create overloads store that provider. Each get() asks it for
 * a list and hands the list to newInstance, which calls the constructor, so every get() yields a
 * new result provider.
 */
package de.bravivan.brivetro.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class SuggestionListDialogDisplayStrategyResultProvider_Factory implements Factory<SuggestionListDialogDisplayStrategyResultProvider> {
  /**
   * Queried once on every get(). Whether successive result providers share the same list depends
   * on how the supplied provider is scoped, not on this factory.
   */
  private final Provider<List<? extends SuggestionListDialogDisplayStrategy>> strategiesProvider;

  public SuggestionListDialogDisplayStrategyResultProvider_Factory(
      Provider<List<? extends SuggestionListDialogDisplayStrategy>> strategiesProvider) {
    this.strategiesProvider = strategiesProvider;
  }

  @Override
  public SuggestionListDialogDisplayStrategyResultProvider get() {
    return newInstance(strategiesProvider.get());
  }

  public static SuggestionListDialogDisplayStrategyResultProvider_Factory create(
      Provider<List<? extends SuggestionListDialogDisplayStrategy>> strategiesProvider) {
    return new SuggestionListDialogDisplayStrategyResultProvider_Factory(strategiesProvider);
  }

  /**
   * Overload for javax.inject.Provider sources; the argument is passed through Providers.a before it is stored.
   */
  public static SuggestionListDialogDisplayStrategyResultProvider_Factory create(
      javax.inject.Provider<List<? extends SuggestionListDialogDisplayStrategy>> strategiesProvider) {
    return new SuggestionListDialogDisplayStrategyResultProvider_Factory(Providers.asDaggerProvider(strategiesProvider));
  }

  public static SuggestionListDialogDisplayStrategyResultProvider newInstance(
      List<? extends SuggestionListDialogDisplayStrategy> strategies) {
    // Passes the list straight to the constructor without copying or checking it, so a null or
    // empty list reaches the result provider exactly as given.
    return new SuggestionListDialogDisplayStrategyResultProvider(strategies);
  }
}
