/*
 * Supplies OrderAboutMeQuestionsUseCase objects to Dagger, reading the repository from its
 * provider at each get and constructing the use case through newInstance.
 */
package de.bravivan.dorsano.aboutme.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

public final class OrderAboutMeQuestionsUseCase_Factory implements Factory<OrderAboutMeQuestionsUseCase> {
  private final Provider<AboutMeQuestionsRepository> repositoryProvider;

  public OrderAboutMeQuestionsUseCase_Factory(Provider<AboutMeQuestionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderAboutMeQuestionsUseCase get() {
    // Nothing is cached here: every get yields a distinct use case, and the repository is fetched
    // again each time.
    return newInstance(repositoryProvider.get());
  }

  public static OrderAboutMeQuestionsUseCase_Factory create(
      javax.inject.Provider<AboutMeQuestionsRepository> repositoryProvider) {
    // Adapts a javax.inject provider into Dagger's Provider type; the other overload stores its
    // argument directly.
    return new OrderAboutMeQuestionsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static OrderAboutMeQuestionsUseCase_Factory create(
      Provider<AboutMeQuestionsRepository> repositoryProvider) {
    return new OrderAboutMeQuestionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold.
   */
  public static OrderAboutMeQuestionsUseCase newInstance(
      AboutMeQuestionsRepository repository) {
    return new OrderAboutMeQuestionsUseCase(repository);
  }
}
