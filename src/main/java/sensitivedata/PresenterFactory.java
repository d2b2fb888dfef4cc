/*
 * Dagger factory that builds a CustomerServicePresenter from three providers: an intent factory,
 * an event-tracking use case and a translator. get() draws one value from each provider and hands
 * them to newInstance. newInstance can also be called directly, outside the provider graph.
 */
package sensitivedata;

import de.bravivan.messenger.app.login.sensitivedatausagedenied.domain.CustomerServiceIntentFactory;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;

public final class PresenterFactory implements dagger.internal.Factory<CustomerServicePresenter> {
  private final dagger.internal.Provider<CustomerServiceIntentFactory> customerServiceIntentFactoryProvider;

  private final dagger.internal.Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final dagger.internal.Provider<Translator> translatorProvider;

  /**
   * The providers are stored, not called, so nothing is resolved until get() runs.
   */
  public PresenterFactory(
      dagger.internal.Provider<CustomerServiceIntentFactory> customerServiceIntentFactoryProvider,
      dagger.internal.Provider<TrackEventUseCase> trackEventUseCaseProvider, dagger.internal.Provider<Translator> translatorProvider) {
    this.customerServiceIntentFactoryProvider = customerServiceIntentFactoryProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public CustomerServicePresenter get() {
    // Each call builds a new presenter; whether its dependencies are shared between presenters
    // depends on what each provider returns.
    return newInstance(customerServiceIntentFactoryProvider.get(), trackEventUseCaseProvider.get(), translatorProvider.get());
  }

  public static PresenterFactory create(
      dagger.internal.Provider<CustomerServiceIntentFactory> customerServiceIntentFactoryProvider,
      dagger.internal.Provider<TrackEventUseCase> trackEventUseCaseProvider, dagger.internal.Provider<Translator> translatorProvider) {
    return new PresenterFactory(customerServiceIntentFactoryProvider, trackEventUseCaseProvider, translatorProvider);
  }

  /**
   * The argument order follows the presenter's constructor: intent factory, tracking use case,
   * translator.
   */
  public static CustomerServicePresenter newInstance(
      CustomerServiceIntentFactory customerServiceIntentFactory,
      TrackEventUseCase trackEventUseCase, Translator translator) {
    return new CustomerServicePresenter(customerServiceIntentFactory, trackEventUseCase, translator);
  }
}
