/*
 * Supplies GetRtcChannelInformationUseCase instances for Dagger from one provider of
 * RtcChannelInformationRepository. get() reads the provider on every call and hands the repository
 * to newInstance, which calls the use case constructor, so each result is a new use case; create()
 * just wraps the provider, and newInstance can be called directly when a repository is already at
 * hand.
 */
package de.bravivan.videocall.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import callrepository.RtcChannelInformationRepository;

public final class GetRtcChannelInformationUseCase_Factory implements Factory<GetRtcChannelInformationUseCase> {
  private final Provider<RtcChannelInformationRepository> rtcChannelInformationRepositoryProvider;

  public GetRtcChannelInformationUseCase_Factory(
      Provider<RtcChannelInformationRepository> rtcChannelInformationRepositoryProvider) {
    this.rtcChannelInformationRepositoryProvider = rtcChannelInformationRepositoryProvider;
  }

  @Override
  public GetRtcChannelInformationUseCase get() {
    return newInstance(rtcChannelInformationRepositoryProvider.get());
  }

  public static GetRtcChannelInformationUseCase_Factory create(
      Provider<RtcChannelInformationRepository> rtcChannelInformationRepositoryProvider) {
    return new GetRtcChannelInformationUseCase_Factory(rtcChannelInformationRepositoryProvider);
  }

  public static GetRtcChannelInformationUseCase newInstance(
      RtcChannelInformationRepository rtcChannelInformationRepository) {
    return new GetRtcChannelInformationUseCase(rtcChannelInformationRepository);
  }
}
