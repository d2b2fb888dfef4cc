/*
 * Builds PartnerProfileOnQuateVelNotifierImpl objects around a LoadPartnerProfileUseCase. The
 * provider is kept in a final field, and each get() resolves it and delegates to newInstance, so a
 * new notifier is made per call.
 */
package de.bravivan.matchprofile.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase;

public final class PartnerProfileOnQuateVelNotifierImpl_Factory implements Factory<PartnerProfileOnQuateVelNotifierImpl> {
  /**
   * Queried on every get(); whether the notifiers share one loader depends on this provider's
   * binding.
   */
  private final Provider<LoadPartnerProfileUseCase> loadPartnerProfileProvider;

  public PartnerProfileOnQuateVelNotifierImpl_Factory(
      Provider<LoadPartnerProfileUseCase> loadPartnerProfileProvider) {
    this.loadPartnerProfileProvider = loadPartnerProfileProvider;
  }

  @Override
  public PartnerProfileOnQuateVelNotifierImpl get() {
    return newInstance(loadPartnerProfileProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider to the Dagger provider type the constructor expects.
   */
  public static PartnerProfileOnQuateVelNotifierImpl_Factory create(
      javax.inject.Provider<LoadPartnerProfileUseCase> loadPartnerProfileProvider) {
    return new PartnerProfileOnQuateVelNotifierImpl_Factory(Providers.asDaggerProvider(loadPartnerProfileProvider));
  }

  public static PartnerProfileOnQuateVelNotifierImpl_Factory create(
      Provider<LoadPartnerProfileUseCase> loadPartnerProfileProvider) {
    return new PartnerProfileOnQuateVelNotifierImpl_Factory(loadPartnerProfileProvider);
  }

  public static PartnerProfileOnQuateVelNotifierImpl newInstance(
      LoadPartnerProfileUseCase loadPartnerProfileUseCase) {
    return new PartnerProfileOnQuateVelNotifierImpl(loadPartnerProfileUseCase);
  }
}
