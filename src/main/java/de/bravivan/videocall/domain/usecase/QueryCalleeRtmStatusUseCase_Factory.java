/*
 * Supplies QueryCalleeRtmStatusUseCase instances for Dagger from a provider of RtmClient; get()
 * reads the provider on each call and builds a new use case through newInstance, while create()
 * only wraps the provider.
 */
package de.bravivan.videocall.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rtm.RtmClient;

public final class QueryCalleeRtmStatusUseCase_Factory implements Factory<QueryCalleeRtmStatusUseCase> {
  private final Provider<RtmClient> rtmClientProvider;

  public QueryCalleeRtmStatusUseCase_Factory(Provider<RtmClient> rtmClientProvider) {
    this.rtmClientProvider = rtmClientProvider;
  }

  @Override
  public QueryCalleeRtmStatusUseCase get() {
    return newInstance(rtmClientProvider.get());
  }

  public static QueryCalleeRtmStatusUseCase_Factory create(
      Provider<RtmClient> rtmClientProvider) {
    return new QueryCalleeRtmStatusUseCase_Factory(rtmClientProvider);
  }

  public static QueryCalleeRtmStatusUseCase newInstance(RtmClient rtmClient) {
    return new QueryCalleeRtmStatusUseCase(rtmClient);
  }
}
