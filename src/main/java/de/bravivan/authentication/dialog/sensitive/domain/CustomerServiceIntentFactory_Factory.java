/*
 * Supplies Dagger with CustomerServiceIntentFactory instances, built from a Translator, a
 * UriParseWrapper and a WebBrowserIntentFactory; the class is imported from the messenger login
 * package. The two create overloads accept either javax.inject or Dagger providers and normalise
 * them to Dagger providers. On each call, get() resolves the three dependencies and hands them to
 * newInstance, so every call produces a fresh factory object.
 */
package de.bravivan.authentication.dialog.sensitive.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.translation.domain.Translator;

import browser.WebBrowserIntentFactory;
import de.bravivan.messenger.app.login.sensitivedatausagedenied.domain.CustomerServiceIntentFactory;

import wrapper.UriParseWrapper;

public final class CustomerServiceIntentFactory_Factory implements Factory<CustomerServiceIntentFactory> {
  private final Provider<Translator> translatorProvider;

  private final Provider<UriParseWrapper> uriParseWrapperProvider;

  private final Provider<WebBrowserIntentFactory> webBrowserIntentFactoryProvider;

  public CustomerServiceIntentFactory_Factory(Provider<Translator> translatorProvider,
      Provider<UriParseWrapper> uriParseWrapperProvider,
      Provider<WebBrowserIntentFactory> webBrowserIntentFactoryProvider) {
    // Storing providers defers resolution, so nothing is fetched until get(). A null provider is
    // not rejected here but fails when get() dereferences it.
    this.translatorProvider = translatorProvider;
    this.uriParseWrapperProvider = uriParseWrapperProvider;
    this.webBrowserIntentFactoryProvider = webBrowserIntentFactoryProvider;
  }

  public static CustomerServiceIntentFactory_Factory create(
      javax.inject.Provider<Translator> translatorProvider, javax.inject.Provider<UriParseWrapper> uriHelperProvider,
      javax.inject.Provider<WebBrowserIntentFactory> webBrowserIntentFactoryProvider) {
    // Wrapping lets both overloads share one constructor. The arguments keep the translator, URI
    // wrapper, browser intent factory order of the fields.
    return new CustomerServiceIntentFactory_Factory(Providers.asDaggerProvider(translatorProvider), Providers.asDaggerProvider(uriHelperProvider), Providers.asDaggerProvider(webBrowserIntentFactoryProvider));
  }

  public static CustomerServiceIntentFactory_Factory create(
      Provider<Translator> translatorProvider, Provider<UriParseWrapper> uriHelperProvider,
      Provider<WebBrowserIntentFactory> webBrowserIntentFactoryProvider) {
    // Callers that already hold Dagger providers match this overload rather than the javax.inject
    // one, and their providers are stored unchanged.
    return new CustomerServiceIntentFactory_Factory(translatorProvider, uriHelperProvider, webBrowserIntentFactoryProvider);
  }

  public static CustomerServiceIntentFactory newInstance(Translator translator,
      UriParseWrapper uriHelper, WebBrowserIntentFactory webBrowserIntentFactory) {
    // Order is translator, UriParseWrapper, web browser intent factory, as the constructor expects.
    return new CustomerServiceIntentFactory(translator, uriHelper, webBrowserIntentFactory);
  }

  @Override
  public CustomerServiceIntentFactory get() {
    // The field is named uriParseWrapperProvider, but it is the same UriParseWrapper provider that
    // create receives as uriHelperProvider; the two names refer to one dependency.
    return newInstance(translatorProvider.get(), uriParseWrapperProvider.get(), webBrowserIntentFactoryProvider.get());
  }
}
