/*
 * Dagger factory that produces EvaluateChatListDialogStrategiesUseCaseImpl instances from a
 * provider of a set of ChatListDialogStrategy objects. The set is not resolved when the factory is
 * built. Instead, get() pulls it from the provider on every call and hands it to newInstance,
 * which invokes the constructor directly.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.chats.domain.dialogstrategies.ChatListDialogStrategy;

import java.util.Set;

public final class EvaluateChatListDialogStrategiesUseCaseImpl_Factory implements Factory<EvaluateChatListDialogStrategiesUseCaseImpl> {
  /**
   * Supplies the whole strategy set as one value; the factory never reads, filters or copies its
   * elements itself.
   */
  private final Provider<Set<ChatListDialogStrategy>> strategiesProvider;

  public EvaluateChatListDialogStrategiesUseCaseImpl_Factory(
      Provider<Set<ChatListDialogStrategy>> strategiesProvider) {
    this.strategiesProvider = strategiesProvider;
  }

  @Override
  public EvaluateChatListDialogStrategiesUseCaseImpl get() {
    return newInstance(strategiesProvider.get());
  }

  public static EvaluateChatListDialogStrategiesUseCaseImpl_Factory create(
      Provider<Set<ChatListDialogStrategy>> strategiesProvider) {
    return new EvaluateChatListDialogStrategiesUseCaseImpl_Factory(strategiesProvider);
  }

  public static EvaluateChatListDialogStrategiesUseCaseImpl_Factory create(
      javax.inject.Provider<Set<ChatListDialogStrategy>> strategiesProvider) {
    // Adapts the javax.inject provider, so the single constructor can accept it as a Dagger
    // Provider.
    return new EvaluateChatListDialogStrategiesUseCaseImpl_Factory(Providers.asDaggerProvider(strategiesProvider));
  }

  public static EvaluateChatListDialogStrategiesUseCaseImpl newInstance(
      Set<ChatListDialogStrategy> strategies) {
    return new EvaluateChatListDialogStrategiesUseCaseImpl(strategies);
  }
}
