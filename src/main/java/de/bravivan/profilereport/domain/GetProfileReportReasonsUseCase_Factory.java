/*
 * Supplies GetProfileReportReasonsUseCase objects to Dagger from a ReportProfileReasonsRepository
 * provider. create comes first, then get on each request: get reads one repository from the stored
 * provider and passes it to newInstance, which constructs the use case, so this factory never
 * reuses an instance.
 */
package de.bravivan.profilereport.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.ReportProfileReasonsRepository;

public final class GetProfileReportReasonsUseCase_Factory implements Factory<GetProfileReportReasonsUseCase> {
  private final Provider<ReportProfileReasonsRepository> reportProfileReasonsRepositoryProvider;

  public GetProfileReportReasonsUseCase_Factory(
      Provider<ReportProfileReasonsRepository> reportProfileReasonsRepositoryProvider) {
    this.reportProfileReasonsRepositoryProvider = reportProfileReasonsRepositoryProvider;
  }

  @Override
  public GetProfileReportReasonsUseCase get() {
    // Calling get twice asks the provider twice and builds two separate use cases.
    return newInstance(reportProfileReasonsRepositoryProvider.get());
  }

  public static GetProfileReportReasonsUseCase_Factory create(
      Provider<ReportProfileReasonsRepository> reportProfileReasonsRepositoryProvider) {
    return new GetProfileReportReasonsUseCase_Factory(reportProfileReasonsRepositoryProvider);
  }

  public static GetProfileReportReasonsUseCase newInstance(
      ReportProfileReasonsRepository reportProfileReasonsRepository) {
    return new GetProfileReportReasonsUseCase(reportProfileReasonsRepository);
  }
}
