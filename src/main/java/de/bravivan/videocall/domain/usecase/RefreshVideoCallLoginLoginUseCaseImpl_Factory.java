/*
 * Supplies RefreshVideoCallLoginLoginUseCaseImpl instances for Dagger from two providers, one of
 * SignalingInformationRepository and one of VideoCallLoginService. Each get() asks both providers,
 * repository first, and passes the values to newInstance, which calls the implementation's
 * constructor; create() builds a factory around the same providers. newInstance can also be used
 * on its own when both dependencies are already available.
 */
package de.bravivan.videocall.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import callrepository.SignalingInformationRepository;

import videocall.VideoCallLoginService;

public final class RefreshVideoCallLoginLoginUseCaseImpl_Factory implements Factory<RefreshVideoCallLoginLoginUseCaseImpl> {
  private final Provider<SignalingInformationRepository> signalingInformationRepositoryProvider;

  private final Provider<VideoCallLoginService> videoCallLoginServiceProvider;

  public RefreshVideoCallLoginLoginUseCaseImpl_Factory(
      Provider<SignalingInformationRepository> signalingInformationRepositoryProvider,
      Provider<VideoCallLoginService> videoCallLoginServiceProvider) {
    this.signalingInformationRepositoryProvider = signalingInformationRepositoryProvider;
    this.videoCallLoginServiceProvider = videoCallLoginServiceProvider;
  }

  @Override
  public RefreshVideoCallLoginLoginUseCaseImpl get() {
    // Both providers are read on every call, so each result is a new use case object even when the
    // repository and service it receives are shared.
    return newInstance(signalingInformationRepositoryProvider.get(), videoCallLoginServiceProvider.get());
  }

  public static RefreshVideoCallLoginLoginUseCaseImpl_Factory create(
      Provider<SignalingInformationRepository> signalingInformationRepositoryProvider,
      Provider<VideoCallLoginService> videoCallLoginServiceProvider) {
    return new RefreshVideoCallLoginLoginUseCaseImpl_Factory(signalingInformationRepositoryProvider, videoCallLoginServiceProvider);
  }

  public static RefreshVideoCallLoginLoginUseCaseImpl newInstance(
      SignalingInformationRepository signalingInformationRepository,
      VideoCallLoginService videoCallLoginService) {
    return new RefreshVideoCallLoginLoginUseCaseImpl(signalingInformationRepository, videoCallLoginService);
  }
}
