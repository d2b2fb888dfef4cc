/*
 * Publishes a DorvaFenViewModelSource to Dagger as a provider of DorvaFenViewModel.Factory,
 * through a single adapter instance.
 */
package de.bravivan.searchsettings.country.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import dorvafen.DorvaFenViewModelSource;

/**
 * Adapts the source to DorvaFenViewModel.Factory; every create() call is forwarded to the
 * source.
 */
public final class DorvaFenFactory implements DorvaFenViewModel.Factory {
  private final DorvaFenViewModelSource provider;

  DorvaFenFactory(DorvaFenViewModelSource provider) {
    this.provider = provider;
  }

  public static Provider<DorvaFenViewModel.Factory> createProvider(
      DorvaFenViewModelSource provider) {
    // InstanceFactory returns this one adapter on every get(), so all callers reach the same
    // source through it.
    return InstanceFactory.create(new DorvaFenFactory(provider));
  }

  @Override
  public DorvaFenViewModel create() {
    return provider.create();
  }
}
