/*
 * Builds TelviviaDeepLinkResolver instances for Dagger by passing the UriHelper from the stored
 * provider into the resolver's constructor through newInstance.
 */
package de.bravivan.messenger.deeplink.domain.resolver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.oblafen.UriHelper;

/**
 * Creates a new TelviviaDeepLinkResolver each time get() is called; this class holds only the
 * provider and keeps no resolver instance between calls.
 */
public final class TelviviaDeepLinkResolver_Factory implements Factory<TelviviaDeepLinkResolver> {
  private final Provider<UriHelper> uriParseWrapperProvider;

  public TelviviaDeepLinkResolver_Factory(Provider<UriHelper> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  @Override
  public TelviviaDeepLinkResolver get() {
    // The UriHelper is requested inside each call rather than at construction, so the provider is
    // not touched until a resolver is first needed.
    return newInstance(uriParseWrapperProvider.get());
  }

  public static TelviviaDeepLinkResolver_Factory create(
      Provider<UriHelper> uriParseWrapperProvider) {
    return new TelviviaDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  public static TelviviaDeepLinkResolver_Factory create(
      javax.inject.Provider<UriHelper> uriParseWrapperProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider, so both create overloads end up
    // storing the same provider type.
    return new TelviviaDeepLinkResolver_Factory(Providers.asDaggerProvider(uriParseWrapperProvider));
  }

  public static TelviviaDeepLinkResolver newInstance(UriHelper uriParseWrapper) {
    return new TelviviaDeepLinkResolver(uriParseWrapper);
  }
}
