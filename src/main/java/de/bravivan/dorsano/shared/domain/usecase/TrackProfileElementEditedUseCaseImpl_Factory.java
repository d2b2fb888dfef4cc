package de.bravivan.dorsano.shared.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

/**
 * Factory for TrackProfileElementEditedUseCaseImpl with a single tracking dependency.
 */
public final class TrackProfileElementEditedUseCaseImpl_Factory implements e_2<TrackProfileElementEditedUseCaseImpl> {
  private final i_2<TrackEventUseCase> trackEventProvider;

  public TrackProfileElementEditedUseCaseImpl_Factory(i_2<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public TrackProfileElementEditedUseCaseImpl get() {
    // The provider is asked again on each call, and every call returns a new instance.
    return newInstance(trackEventProvider.get());
  }

  /**
   * Takes an a_2 and wraps it through j_2.a so the stored field is always an i_2.
   */
  public static TrackProfileElementEditedUseCaseImpl_Factory create(
      a_2<TrackEventUseCase> trackEventProvider) {
    return new TrackProfileElementEditedUseCaseImpl_Factory(j_2.a(trackEventProvider));
  }

  public static TrackProfileElementEditedUseCaseImpl_Factory create(
      i_2<TrackEventUseCase> trackEventProvider) {
    return new TrackProfileElementEditedUseCaseImpl_Factory(trackEventProvider);
  }

  /**
   * Direct construction path that get() also uses.
   */
  public static TrackProfileElementEditedUseCaseImpl newInstance(TrackEventUseCase trackEvent) {
    return new TrackProfileElementEditedUseCaseImpl(trackEvent);
  }
}
