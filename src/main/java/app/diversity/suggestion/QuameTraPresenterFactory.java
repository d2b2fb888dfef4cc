/*
 * Creates QuameTraPresenter objects whose Origin is chosen per call, while the tracking use case
 * and the Origin-to-String mapper come from injected providers. createPresenter fetches both
 * dependencies and hands them, with the given Origin, to newInstance.
 */
package app.diversity.suggestion;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.diversity.contract.domain.model.Origin;
import mapper.Mapper;
import dagger.internal.Provider;

public final class QuameTraPresenterFactory {
  private final Provider<TrackEventUseCase> trackEventUseCase;

  /**
   * This supplies a Mapper from Origin to String, not strings themselves.
   */
  private final Provider<Mapper<Origin, String>> stringProvider;

  public QuameTraPresenterFactory(
      Provider<TrackEventUseCase> arg0, Provider<Mapper<Origin, String>> arg1) {
    this.trackEventUseCase = arg0;
    this.stringProvider = arg1;
  }

  public static QuameTraPresenterFactory create(
      Provider<TrackEventUseCase> arg0, Provider<Mapper<Origin, String>> arg1) {
    return new QuameTraPresenterFactory(arg0, arg1);
  }

  /**
   * Argument order must match the QuameTraPresenter constructor: origin first, then the
   * tracking use case, then the mapper.
   */
  public static QuameTraPresenter newInstance(
      Origin origin, TrackEventUseCase arg1, Mapper<Origin, String> arg2) {
    return new QuameTraPresenter(origin, arg1, arg2);
  }

  /**
   * Each call asks both providers again, so whether presenters share a TrackEventUseCase or Mapper
   * depends on how those providers were bound, not on this factory.
   */
  public QuameTraPresenter createPresenter(final Origin origin) {
    return newInstance(origin, trackEventUseCase.get(), stringProvider.get());
  }
}
