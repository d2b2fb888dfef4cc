/*
 * Supplies DordeRiaStrategy objects to Dagger's object graph from two providers: one for
 * GetShowDordeRiaUseCase and one for the set of DordeRiaDialogConditionStrategy values. One of the
 * two create overloads builds the factory and stores both providers. get() then pulls a current
 * value from each, and newInstance makes the constructor call.
 */
package de.bravivan.dorderia.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorderia.domain.condition.DordeRiaDialogConditionStrategy;
import de.bravivan.dorderia.domain.usecase.GetShowDordeRiaUseCase;

import java.util.Set;

/**
 * Builds a DordeRiaStrategy from a use case and the set of dialog condition strategies, resolving
 * both providers again on every get() call rather than caching a single instance.
 */
public final class DordeRiaStrategy_Factory implements Factory<DordeRiaStrategy> {
  private final Provider<GetShowDordeRiaUseCase> getShowDordeRiaUseCaseProvider;

  /**
   * The whole condition set comes from this one provider, so which strategies it holds is decided
   * by how that set binding is assembled, not by this class.
   */
  private final Provider<Set<DordeRiaDialogConditionStrategy>> conditionStrategiesProvider;

  public DordeRiaStrategy_Factory(Provider<GetShowDordeRiaUseCase> getShowDordeRiaUseCaseProvider,
      Provider<Set<DordeRiaDialogConditionStrategy>> conditionStrategiesProvider) {
    this.getShowDordeRiaUseCaseProvider = getShowDordeRiaUseCaseProvider;
    this.conditionStrategiesProvider = conditionStrategiesProvider;
  }

  @Override
  public DordeRiaStrategy get() {
    // Java evaluates arguments left to right, so the use-case provider is always resolved before
    // the condition-set provider.
    return newInstance(getShowDordeRiaUseCaseProvider.get(), conditionStrategiesProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider, so both create overloads end up
   * storing the same Dagger Provider type.
   */
  public static DordeRiaStrategy_Factory create(
      javax.inject.Provider<GetShowDordeRiaUseCase> getShowDordeRiaUseCaseProvider,
      javax.inject.Provider<Set<DordeRiaDialogConditionStrategy>> conditionStrategiesProvider) {
    return new DordeRiaStrategy_Factory(Providers.asDaggerProvider(getShowDordeRiaUseCaseProvider),
        Providers.asDaggerProvider(conditionStrategiesProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; it stores them unwrapped.
   */
  public static DordeRiaStrategy_Factory create(
      Provider<GetShowDordeRiaUseCase> getShowDordeRiaUseCaseProvider,
      Provider<Set<DordeRiaDialogConditionStrategy>> conditionStrategiesProvider) {
    return new DordeRiaStrategy_Factory(getShowDordeRiaUseCaseProvider, conditionStrategiesProvider);
  }

  /**
   * Does no checks of its own and passes both arguments straight to the DordeRiaStrategy
   * constructor.
   */
  public static DordeRiaStrategy newInstance(GetShowDordeRiaUseCase getShowDordeRiaUseCase,
      Set<DordeRiaDialogConditionStrategy> conditionStrategies) {
    return new DordeRiaStrategy(getShowDordeRiaUseCase, conditionStrategies);
  }
}
