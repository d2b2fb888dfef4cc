/*
 * Builds ChatListDeepLinkResolver instances for Dagger, resolving a UriHelper from the stored
 * provider on each get() and passing it to the resolver constructor.
 */
package de.bravivan.chats.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.oblafen.UriHelper;

public final class ChatListDeepLinkResolver_Factory implements Factory<ChatListDeepLinkResolver> {
  /**
   * Despite its name, this field holds the UriHelper provider that both create overloads receive
   * as uriHelperProvider.
   */
  private final Provider<UriHelper> uriParseWrapperProvider;

  public ChatListDeepLinkResolver_Factory(Provider<UriHelper> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static ChatListDeepLinkResolver_Factory create(javax.inject.Provider<UriHelper> uriHelperProvider) {
    return new ChatListDeepLinkResolver_Factory(Providers.asDaggerProvider(uriHelperProvider));
  }

  public static ChatListDeepLinkResolver_Factory create(Provider<UriHelper> uriHelperProvider) {
    return new ChatListDeepLinkResolver_Factory(uriHelperProvider);
  }

  public static ChatListDeepLinkResolver newInstance(UriHelper uriHelper) {
    return new ChatListDeepLinkResolver(uriHelper);
  }

  @Override
  public ChatListDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
