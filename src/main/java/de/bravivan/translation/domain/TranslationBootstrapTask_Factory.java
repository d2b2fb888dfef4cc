/*
 * Dagger factory for TranslationBootstrapTask, which depends on one TranslationRepository. Each
 * get pulls a repository from the stored provider and calls newInstance, so a new task object is
 * made on every call. The two create overloads differ only in whether the incoming provider is a
 * javax.inject one that must first be wrapped with Providers.asDaggerProvider.
 */
package de.bravivan.translation.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.translation.domain.repository.TranslationRepository;

public final class TranslationBootstrapTask_Factory implements Factory<TranslationBootstrapTask> {
  private final Provider<TranslationRepository> translationRepositoryProvider;

  public TranslationBootstrapTask_Factory(
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public TranslationBootstrapTask get() {
    return newInstance(translationRepositoryProvider.get());
  }

  public static TranslationBootstrapTask_Factory create(
      javax.inject.Provider<TranslationRepository> translationRepositoryProvider) {
    return new TranslationBootstrapTask_Factory(Providers.asDaggerProvider(translationRepositoryProvider));
  }

  public static TranslationBootstrapTask_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new TranslationBootstrapTask_Factory(translationRepositoryProvider);
  }

  public static TranslationBootstrapTask newInstance(
      TranslationRepository translationRepository) {
    return new TranslationBootstrapTask(translationRepository);
  }
}
