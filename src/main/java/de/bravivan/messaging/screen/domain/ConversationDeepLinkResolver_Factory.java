/*
 * Provides ConversationDeepLinkResolver instances, each built around the UriHelper that the stored
 * provider returns when get() runs. The create overloads build the factory from javax.inject or
 * Dagger providers. newInstance constructs a resolver from a UriHelper the caller already has.
 */
package de.bravivan.messaging.screen.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.oblafen.UriHelper;

public final class ConversationDeepLinkResolver_Factory implements Factory<ConversationDeepLinkResolver> {
  /**
   * Kept as a provider so the UriHelper is resolved on each get(), not when the factory is made.
   */
  private final Provider<UriHelper> uriParseWrapperProvider;

  public ConversationDeepLinkResolver_Factory(Provider<UriHelper> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static ConversationDeepLinkResolver_Factory create(
      javax.inject.Provider<UriHelper> uriParseWrapperProvider) {
    return new ConversationDeepLinkResolver_Factory(Providers.asDaggerProvider(uriParseWrapperProvider));
  }

  public static ConversationDeepLinkResolver_Factory create(
      Provider<UriHelper> uriParseWrapperProvider) {
    return new ConversationDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  public static ConversationDeepLinkResolver newInstance(UriHelper uriParseWrapper) {
    return new ConversationDeepLinkResolver(uriParseWrapper);
  }

  @Override
  public ConversationDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
