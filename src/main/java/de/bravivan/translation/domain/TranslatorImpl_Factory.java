/*
 * Builds TranslatorImpl objects for Dagger from a TranslationRepository, a CrashLogger and Android
 * Resources. The three providers are kept in fields; each get call fetches one value from each, in
 * that order, then passes them to newInstance, which calls the TranslatorImpl constructor. Every
 * get therefore yields a new translator.
 */
package de.bravivan.translation.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;

import de.bravivan.translation.domain.repository.TranslationRepository;

import app.data.CrashLogger;

public final class TranslatorImpl_Factory implements Factory<TranslatorImpl> {
  private final Provider<TranslationRepository> translationRepositoryProvider;

  /**
   * Holds the CrashLogger provider; newInstance receives its value as crashLogger.
   */
  private final Provider<CrashLogger> crashManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public TranslatorImpl_Factory(Provider<TranslationRepository> translationRepositoryProvider,
      Provider<CrashLogger> crashManagerProvider, Provider<Resources> resourcesProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.crashManagerProvider = crashManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TranslatorImpl get() {
    return newInstance(translationRepositoryProvider.get(), crashManagerProvider.get(), resourcesProvider.get());
  }

  /**
   * javax.inject overload: wraps each provider with Providers.asDaggerProvider and keeps the
   * constructor's order of repository, logger, resources.
   */
  public static TranslatorImpl_Factory create(
      javax.inject.Provider<TranslationRepository> translationRepositoryProvider,
      javax.inject.Provider<CrashLogger> crashManagerProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    return new TranslatorImpl_Factory(Providers.asDaggerProvider(translationRepositoryProvider), Providers.asDaggerProvider(crashManagerProvider), Providers.asDaggerProvider(resourcesProvider));
  }

  public static TranslatorImpl_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<CrashLogger> crashManagerProvider, Provider<Resources> resourcesProvider) {
    return new TranslatorImpl_Factory(translationRepositoryProvider, crashManagerProvider, resourcesProvider);
  }

  public static TranslatorImpl newInstance(TranslationRepository translationRepository,
      CrashLogger crashLogger, Resources resources) {
    return new TranslatorImpl(translationRepository, crashLogger, resources);
  }
}
