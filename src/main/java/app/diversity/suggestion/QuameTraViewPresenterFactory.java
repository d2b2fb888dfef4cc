/*
 * Builds QuameTraViewPresenter objects for OriginPresenterProvider, which forwards the caller's
 * Origin to createPresenter. The Translator, TrackEventUseCase and Origin-to-String mapper are
 * held as providers and resolved only inside createPresenter, so nothing is fetched when the
 * factory itself is built.
 */
package app.diversity.suggestion;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.diversity.contract.domain.model.Origin;
import mapper.Mapper;
import dagger.internal.Provider;

/**
 * Like QuameTraPresenterFactory, but the presenter it builds also needs a Translator.
 * Origin is still supplied per call.
 */
public final class QuameTraViewPresenterFactory {
  private final Provider<Translator> translator;

  private final Provider<TrackEventUseCase> trackEventUseCase;

  private final Provider<Mapper<Origin, String>> stringProvider;

  /**
   * The three providers are stored as given; create is only a static shorthand for this
   * constructor.
   */
  public QuameTraViewPresenterFactory(
      Provider<Translator> arg0,
      Provider<TrackEventUseCase> arg1,
      Provider<Mapper<Origin, String>> arg2) {
    this.translator = arg0;
    this.trackEventUseCase = arg1;
    this.stringProvider = arg2;
  }

  public static QuameTraViewPresenterFactory create(
      Provider<Translator> arg0,
      Provider<TrackEventUseCase> arg1,
      Provider<Mapper<Origin, String>> arg2) {
    return new QuameTraViewPresenterFactory(arg0, arg1, arg2);
  }

  /**
   * Parameter order must match the QuameTraViewPresenter constructor: origin, translator,
   * tracking use case, mapper.
   */
  public static QuameTraViewPresenter newInstance(
      Origin origin, Translator arg1, TrackEventUseCase arg2, Mapper<Origin, String> arg3) {
    return new QuameTraViewPresenter(origin, arg1, arg2, arg3);
  }

  /**
   * Provider lookups run in the order translator, tracking use case, mapper on every call; a
   * provider that throws stops creation before the presenter constructor runs.
   */
  public QuameTraViewPresenter createPresenter(final Origin origin) {
    return newInstance(
        origin, translator.get(), trackEventUseCase.get(), stringProvider.get());
  }
}
