/*
 * Supplies QueryCalleeOnlineStatusUseCase instances for Dagger from two providers: one for the
 * channel information use case and one for the callee RTM status use case. Each get() asks both
 * providers, in that order, and passes the values to newInstance, which calls the use case
 * constructor. Whether the two dependencies are shared between results depends on the scopes of
 * the providers given to the constructor or to create().
 */
package de.bravivan.videocall.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryCalleeOnlineStatusUseCase_Factory implements Factory<QueryCalleeOnlineStatusUseCase> {
  private final Provider<GetRtcChannelInformationUseCase> getRtcChannelInformationUseCaseProvider;

  private final Provider<QueryCalleeRtmStatusUseCase> queryCalleeRtmStatusUseCaseProvider;

  public QueryCalleeOnlineStatusUseCase_Factory(
      Provider<GetRtcChannelInformationUseCase> getRtcChannelInformationUseCaseProvider,
      Provider<QueryCalleeRtmStatusUseCase> queryCalleeRtmStatusUseCaseProvider) {
    this.getRtcChannelInformationUseCaseProvider = getRtcChannelInformationUseCaseProvider;
    this.queryCalleeRtmStatusUseCaseProvider = queryCalleeRtmStatusUseCaseProvider;
  }

  @Override
  public QueryCalleeOnlineStatusUseCase get() {
    return newInstance(getRtcChannelInformationUseCaseProvider.get(), queryCalleeRtmStatusUseCaseProvider.get());
  }

  public static QueryCalleeOnlineStatusUseCase_Factory create(
      Provider<GetRtcChannelInformationUseCase> getRtcChannelInformationUseCaseProvider,
      Provider<QueryCalleeRtmStatusUseCase> queryCalleeRtmStatusUseCaseProvider) {
    return new QueryCalleeOnlineStatusUseCase_Factory(getRtcChannelInformationUseCaseProvider, queryCalleeRtmStatusUseCaseProvider);
  }

  public static QueryCalleeOnlineStatusUseCase newInstance(
      GetRtcChannelInformationUseCase getRtcChannelInformationUseCase,
      QueryCalleeRtmStatusUseCase queryCalleeRtmStatusUseCase) {
    // Parameter order mirrors the constructor: channel information use case first, status query
    // use case second.
    return new QueryCalleeOnlineStatusUseCase(getRtcChannelInformationUseCase, queryCalleeRtmStatusUseCase);
  }
}
