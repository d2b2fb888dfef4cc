/*
 * Adapts a ReactionViewModelMapper to the EssexStateFactory interface, so each create(handle) call
 * becomes a createViewModel(handle) call on the mapper.
 */
package de.bravivan.messaging.reaction.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import mapper.ReactionViewModelMapper;

// Assisted factory implementation that delegates creation to the generated factory.
public final class ReactionViewModelFactoryProvider implements ReactionViewModelFactories.EssexStateFactory {
  private final ReactionViewModelMapper viewModelProvider;

  ReactionViewModelFactoryProvider(ReactionViewModelMapper viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public QuestionnaireNavigator create(SavedStateHandle handle) {
    return viewModelProvider.createViewModel(handle);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get() on the returned provider hands
   * back that same adapter and mapper.
   */
  public static Provider<ReactionViewModelFactories.EssexStateFactory> create(ReactionViewModelMapper viewModelProvider) {
    return InstanceFactory.create(new ReactionViewModelFactoryProvider(viewModelProvider));
  }
}
