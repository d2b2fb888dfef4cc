/*
 * Supplies EmailConfirmationDeepLinkResolver objects to Dagger. get() pulls a UriHelper from the
 * stored provider and hands it to newInstance, which calls the resolver's constructor. The two
 * create overloads differ only in whether they accept a Dagger provider or a javax.inject
 * provider, which is adapted through Providers.asDaggerProvider.
 */
package de.bravivan.messenger.deeplink.domain.resolver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.oblafen.UriHelper;

public final class EmailConfirmationDeepLinkResolver_Factory implements Factory<EmailConfirmationDeepLinkResolver> {
  private final Provider<UriHelper> uriParseWrapperProvider;

  public EmailConfirmationDeepLinkResolver_Factory(Provider<UriHelper> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  @Override
  public EmailConfirmationDeepLinkResolver get() {
    // A new resolver is built on every call, and the provider is queried each time, so whether the
    // UriHelper is reused depends on how that provider is bound.
    return newInstance(uriParseWrapperProvider.get());
  }

  public static EmailConfirmationDeepLinkResolver_Factory create(
      Provider<UriHelper> uriParseWrapperProvider) {
    return new EmailConfirmationDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  public static EmailConfirmationDeepLinkResolver_Factory create(
      javax.inject.Provider<UriHelper> uriParseWrapperProvider) {
    return new EmailConfirmationDeepLinkResolver_Factory(Providers.asDaggerProvider(uriParseWrapperProvider));
  }

  public static EmailConfirmationDeepLinkResolver newInstance(UriHelper uriParseWrapper) {
    return new EmailConfirmationDeepLinkResolver(uriParseWrapper);
  }
}
