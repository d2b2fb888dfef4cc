/*
 * Supplies ConversationDeeplinkUriFactory objects to Dagger by holding a provider of UriHelper and
 * asking it for a value whenever get builds a new factory. The static create overloads accept
 * either provider type, and newInstance is the direct path when a UriHelper is already at hand.
 */
package de.bravivan.messaging.screen.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.oblafen.UriHelper;

public final class ConversationDeeplinkUriFactory_Factory implements Factory<ConversationDeeplinkUriFactory> {
  private final Provider<UriHelper> uriParseWrapperProvider;

  public ConversationDeeplinkUriFactory_Factory(Provider<UriHelper> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  @Override
  public ConversationDeeplinkUriFactory get() {
    // Each call constructs a new object, and whether the UriHelper is reused is decided only by
    // the provider.
    return newInstance(uriParseWrapperProvider.get());
  }

  public static ConversationDeeplinkUriFactory_Factory create(
      javax.inject.Provider<UriHelper> uriParseWrapperProvider) {
    return new ConversationDeeplinkUriFactory_Factory(Providers.asDaggerProvider(uriParseWrapperProvider));
  }

  public static ConversationDeeplinkUriFactory_Factory create(
      Provider<UriHelper> uriParseWrapperProvider) {
    return new ConversationDeeplinkUriFactory_Factory(uriParseWrapperProvider);
  }

  public static ConversationDeeplinkUriFactory newInstance(UriHelper uriParseWrapper) {
    return new ConversationDeeplinkUriFactory(uriParseWrapper);
  }
}
