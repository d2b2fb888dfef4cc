/*
 * Supplies EvaluateContactListDialogStrategiesUseCase to Dagger by taking the set of
 * ContactListDialogStrategy instances from a provider and passing it to the use case constructor.
 * The static create wraps a provider in a new factory, and newInstance builds the use case
 * straight from an already resolved set.
 */
package de.bravivan.contacts.domain.dialogstrategies.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.contacts.domain.dialogstrategies.ContactListDialogStrategy;

import java.util.Set;

public final class EvaluateContactListDialogStrategiesUseCase_Factory implements Factory<EvaluateContactListDialogStrategiesUseCase> {
  private final Provider<Set<ContactListDialogStrategy>> strategiesProvider;

  public EvaluateContactListDialogStrategiesUseCase_Factory(
      Provider<Set<ContactListDialogStrategy>> strategiesProvider) {
    this.strategiesProvider = strategiesProvider;
  }

  @Override
  public EvaluateContactListDialogStrategiesUseCase get() {
    // The provider is asked again on every get and nothing is cached here, so each call builds a
    // new use case.
    return newInstance(strategiesProvider.get());
  }

  public static EvaluateContactListDialogStrategiesUseCase_Factory create(
      Provider<Set<ContactListDialogStrategy>> strategiesProvider) {
    return new EvaluateContactListDialogStrategiesUseCase_Factory(strategiesProvider);
  }

  public static EvaluateContactListDialogStrategiesUseCase newInstance(
      Set<ContactListDialogStrategy> strategies) {
    return new EvaluateContactListDialogStrategiesUseCase(strategies);
  }
}
