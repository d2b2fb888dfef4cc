/*
 * Builds GalvoRaPresenter instances that combine a TrackingPath supplied by the caller with a
 * TrackEventUseCase taken from a provider.
 */
package jalnelia;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.tracking.core.model.TrackingPath;
import de.bravivan.dorsano.guidance.view.jalnelia.GalvoRaPresenter;

public final class JalneLiaFactory {
  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public JalneLiaFactory(Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  /**
   * Requests the use case anew at each call, so presenters share one only if the provider returns
   * the same instance.
   */
  public GalvoRaPresenter createPresenter(TrackingPath path) {
    return newInstance(path, trackEventUseCaseProvider.get());
  }

  public static JalneLiaFactory create(
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new JalneLiaFactory(trackEventUseCaseProvider);
  }

  /**
   * Takes the path first, matching the GalvoRaPresenter constructor's argument order.
   */
  public static GalvoRaPresenter newInstance(TrackingPath trackingPath,
      TrackEventUseCase trackEventUseCase) {
    return new GalvoRaPresenter(trackingPath, trackEventUseCase);
  }
}
