/*
 * Produces ResolveDeepLinkUseCase instances for Dagger, each wrapping a DeepLinkManager obtained
 * from managerProvider when get() is called.
 */
package de.bravivan.deeplinking.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.deeplinking.domain.DeepLinkManager;

public final class ResolveDeepLinkUseCase_Factory implements Factory<ResolveDeepLinkUseCase> {
  private final Provider<DeepLinkManager> managerProvider;

  public ResolveDeepLinkUseCase_Factory(Provider<DeepLinkManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ResolveDeepLinkUseCase get() {
    // A new use case is built on each call; any reuse of the manager comes from the provider, not
    // from this factory.
    return newInstance(managerProvider.get());
  }

  public static ResolveDeepLinkUseCase_Factory create(Provider<DeepLinkManager> managerProvider) {
    return new ResolveDeepLinkUseCase_Factory(managerProvider);
  }

  public static ResolveDeepLinkUseCase_Factory create(
      javax.inject.Provider<DeepLinkManager> managerProvider) {
    // Adapts the javax.inject provider so both create overloads store the same provider type.
    return new ResolveDeepLinkUseCase_Factory(Providers.asDaggerProvider(managerProvider));
  }

  public static ResolveDeepLinkUseCase newInstance(DeepLinkManager manager) {
    return new ResolveDeepLinkUseCase(manager);
  }
}
