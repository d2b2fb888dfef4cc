/*
 * Supplies DorsaNoDeepLinkResolver objects to the injection graph, each built around a
 * UriParseWrapper drawn from a provider; create picks the provider form and newInstance does the
 * construction.
 */
package de.bravivan.dorsano.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.oblafen.UriParseWrapper;

/**
 * Builds a new DorsaNoDeepLinkResolver on every get(); it keeps no cached instance, so any
 * sharing must come from the provider it is given.
 */
public final class DorsaNoDeepLinkResolver_Factory implements Factory<DorsaNoDeepLinkResolver> {
  private final Provider<UriParseWrapper> uriParseWrapperProvider;

  public DorsaNoDeepLinkResolver_Factory(Provider<UriParseWrapper> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  @Override
  public DorsaNoDeepLinkResolver get() {
    // Asks the provider afresh on each call, so the resolver gets a shared or a new wrapper
    // depending on how that provider is scoped.
    return newInstance(uriParseWrapperProvider.get());
  }

  public static DorsaNoDeepLinkResolver_Factory create(
      javax.inject.Provider<UriParseWrapper> uriParseWrapperProvider) {
    // Adapts a javax.inject provider to Dagger's own Provider type before storing it.
    return new DorsaNoDeepLinkResolver_Factory(Providers.asDaggerProvider(uriParseWrapperProvider));
  }

  public static DorsaNoDeepLinkResolver_Factory create(
      Provider<UriParseWrapper> uriParseWrapperProvider) {
    return new DorsaNoDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  public static DorsaNoDeepLinkResolver newInstance(UriParseWrapper uriParseWrapper) {
    return new DorsaNoDeepLinkResolver(uriParseWrapper);
  }
}
