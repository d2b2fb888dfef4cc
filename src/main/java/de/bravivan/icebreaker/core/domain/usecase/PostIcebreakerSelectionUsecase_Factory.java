/*
 * Builds PostIcebreakerSelectionUsecase from an IceBreakerRepository and a set of
 * OnMessageSentListener, both drawn from providers. Each get asks both providers anew and
 * constructs a fresh usecase, so nothing is cached here. The create overloads differ only in
 * whether the providers are javax.inject ones, which are adapted first.
 */
package de.bravivan.icebreaker.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.messaging.base.domain.OnMessageSentListener;
import de.bravivan.icebreaker.core.domain.IceBreakerRepository;

import java.util.Set;

public final class PostIcebreakerSelectionUsecase_Factory implements Factory<PostIcebreakerSelectionUsecase> {
  private final Provider<IceBreakerRepository> iceBreakerRepositoryProvider;

  /**
   * Supplies the whole set of message-sent listeners as one value; the usecase receives the set,
   * not single listeners.
   */
  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  public PostIcebreakerSelectionUsecase_Factory(
      Provider<IceBreakerRepository> iceBreakerRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider) {
    this.iceBreakerRepositoryProvider = iceBreakerRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
  }

  @Override
  public PostIcebreakerSelectionUsecase get() {
    // The repository is resolved before the listener set, in the order newInstance and the
    // constructor expect.
    return newInstance(iceBreakerRepositoryProvider.get(), onMessageSentListenersProvider.get());
  }

  public static PostIcebreakerSelectionUsecase_Factory create(
      javax.inject.Provider<IceBreakerRepository> iceBreakerRepositoryProvider,
      javax.inject.Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider) {
    return new PostIcebreakerSelectionUsecase_Factory(Providers.asDaggerProvider(iceBreakerRepositoryProvider), Providers.asDaggerProvider(onMessageSentListenersProvider));
  }

  public static PostIcebreakerSelectionUsecase_Factory create(
      Provider<IceBreakerRepository> iceBreakerRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider) {
    return new PostIcebreakerSelectionUsecase_Factory(iceBreakerRepositoryProvider, onMessageSentListenersProvider);
  }

  /**
   * Calls the constructor directly, so callers without providers can still build the usecase from
   * the same two arguments.
   */
  public static PostIcebreakerSelectionUsecase newInstance(IceBreakerRepository iceBreakerRepository,
      Set<OnMessageSentListener> onMessageSentListeners) {
    return new PostIcebreakerSelectionUsecase(iceBreakerRepository, onMessageSentListeners);
  }
}
