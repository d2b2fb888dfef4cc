/*
 * Creates a TranslationUseCase from an IntentProvider and an IntentUtils, resolving both providers
 * on each get in that order and constructing a fresh instance every time.
 */
package app.translation.factory;

import intent.IntentProvider;
import intent.IntentUtils;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranslationUseCaseFactory implements Factory<TranslationUseCase> {
  private final Provider<IntentProvider> firstProvider;

  private final Provider<IntentUtils> secondProvider;

  public TranslationUseCaseFactory(Provider<IntentProvider> arg0, Provider<IntentUtils> arg1) {
    this.firstProvider = arg0;
    this.secondProvider = arg1;
  }

  public static TranslationUseCaseFactory create(Provider<IntentProvider> arg0,
      Provider<IntentUtils> arg1) {
    return new TranslationUseCaseFactory(arg0, arg1);
  }

  /**
   * The static form skips providers, for callers that already hold both dependencies; neither
   * argument is null-checked here.
   */
  public static TranslationUseCase newInstance(IntentProvider arg0, IntentUtils arg1) {
    return new TranslationUseCase(arg0, arg1);
  }

  @Override
  public TranslationUseCase get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
