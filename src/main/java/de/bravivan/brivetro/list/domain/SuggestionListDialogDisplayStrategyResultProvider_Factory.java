package de.bravivan.brivetro.list.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import java.util.List;

/**
 * Builds a result provider from a list of display strategies that is read from the provider on
 * each get().
 */
public final class SuggestionListDialogDisplayStrategyResultProvider_Factory implements e_2<SuggestionListDialogDisplayStrategyResultProvider> {
  private final i_2<List<? extends SuggestionListDialogDisplayStrategy>> strategiesProvider;

  public SuggestionListDialogDisplayStrategyResultProvider_Factory(
      i_2<List<? extends SuggestionListDialogDisplayStrategy>> strategiesProvider) {
    this.strategiesProvider = strategiesProvider;
  }

  /**
   * Every call builds a new result provider and reads the strategies provider again, so no
   * instance is shared between callers.
   */
  @Override
  public SuggestionListDialogDisplayStrategyResultProvider get() {
    return newInstance(strategiesProvider.get());
  }

  public static SuggestionListDialogDisplayStrategyResultProvider_Factory create(
      i_2<List<? extends SuggestionListDialogDisplayStrategy>> strategiesProvider) {
    return new SuggestionListDialogDisplayStrategyResultProvider_Factory(strategiesProvider);
  }

  /**
   * Overload for Ny.a_2 sources; the argument is passed through j_2.a before it is stored.
   */
  public static SuggestionListDialogDisplayStrategyResultProvider_Factory create(
      Ny.a_2<List<? extends SuggestionListDialogDisplayStrategy>> strategiesProvider) {
    return new SuggestionListDialogDisplayStrategyResultProvider_Factory(j_2.a(strategiesProvider));
  }

  public static SuggestionListDialogDisplayStrategyResultProvider newInstance(
      List<? extends SuggestionListDialogDisplayStrategy> strategies) {
    return new SuggestionListDialogDisplayStrategyResultProvider(strategies);
  }
}
