/*
 * Supplies ReportProfileUseCase objects to Dagger from two providers, one for the
 * ReportProfileRepository and one for the TrackingService. create stores both; each get call reads
 * one value from each provider and passes them to newInstance, which constructs a new use case per
 * call.
 */
package de.bravivan.profilereport.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking2.TrackingService;

import repository.ReportProfileRepository;

public final class ReportProfileUseCase_Factory implements Factory<ReportProfileUseCase> {
  private final Provider<ReportProfileRepository> reportProfileRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public ReportProfileUseCase_Factory(
      Provider<ReportProfileRepository> reportProfileRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.reportProfileRepositoryProvider = reportProfileRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ReportProfileUseCase get() {
    // The repository provider is read before the tracking provider, in the same order as the
    // constructor's parameters.
    return newInstance(reportProfileRepositoryProvider.get(), trackingServiceProvider.get());
  }

  public static ReportProfileUseCase_Factory create(
      Provider<ReportProfileRepository> reportProfileRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new ReportProfileUseCase_Factory(reportProfileRepositoryProvider, trackingServiceProvider);
  }

  /**
   * Both arguments come straight from the caller here.
   */
  public static ReportProfileUseCase newInstance(
      ReportProfileRepository reportProfileRepository, TrackingService trackingService) {
    return new ReportProfileUseCase(reportProfileRepository, trackingService);
  }
}
