/*
 * Dagger factory for OrderAboutMeQuestionsUseCase. create and the constructor only store the
 * provider, and nothing is fetched from it until get() runs. Each get() then pulls an
 * AboutMeQuestionsRepository from the provider and builds a new use case around it.
 */
package de.bravivan.messenger.app.profile.aboutme.domain.usecase;

import de.bravivan.dorsano.aboutme.domain.usecase.OrderAboutMeQuestionsUseCase;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAboutMeQuestionsUseCase_Factory implements Factory<OrderAboutMeQuestionsUseCase> {
  private final Provider<AboutMeQuestionsRepository> repositoryProvider;

  public OrderAboutMeQuestionsUseCase_Factory(
      Provider<AboutMeQuestionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderAboutMeQuestionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrderAboutMeQuestionsUseCase_Factory create(
      Provider<AboutMeQuestionsRepository> repositoryProvider) {
    return new OrderAboutMeQuestionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static OrderAboutMeQuestionsUseCase newInstance(AboutMeQuestionsRepository repository) {
    return new OrderAboutMeQuestionsUseCase(repository);
  }
}
