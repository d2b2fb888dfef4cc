/*
 * Builds PartnerProfileDeepLinkResolver objects from a UriHelper, a GetSeldeTiaUseCase and a
 * MatchProfileParamsFactory. The providers are captured once, either directly or after adapting
 * javax.inject providers, and each get() resolves all three and passes them positionally to
 * newInstance. Field and parameter names differ from their type names here, so match them by
 * position and type when editing.
 */
package de.bravivan.matchprofile.domain;

import app.di.models.MatchProfileParamsFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCase;

import net.oblafen.UriHelper;

public final class PartnerProfileDeepLinkResolver_Factory implements Factory<PartnerProfileDeepLinkResolver> {
  private final Provider<UriHelper> uriParseWrapperProvider;

  private final Provider<GetSeldeTiaUseCase> getSeldeTiaProvider;

  /**
   * Resolved last in get(), after the UriHelper and GetSeldeTiaUseCase dependencies, because Java
   * evaluates the argument list left to right.
   */
  private final Provider<MatchProfileParamsFactory> matchProfileFragmentParamsFactoryProvider;

  public PartnerProfileDeepLinkResolver_Factory(Provider<UriHelper> uriParseWrapperProvider,
      Provider<GetSeldeTiaUseCase> getSeldeTiaProvider,
      Provider<MatchProfileParamsFactory> matchProfileFragmentParamsFactoryProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
    this.getSeldeTiaProvider = getSeldeTiaProvider;
    this.matchProfileFragmentParamsFactoryProvider = matchProfileFragmentParamsFactoryProvider;
  }

  @Override
  public PartnerProfileDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get(), getSeldeTiaProvider.get(), matchProfileFragmentParamsFactoryProvider.get());
  }

  public static PartnerProfileDeepLinkResolver_Factory create(
      javax.inject.Provider<UriHelper> uriParseWrapperProvider,
      javax.inject.Provider<GetSeldeTiaUseCase> getSeldeTiaProvider,
      javax.inject.Provider<MatchProfileParamsFactory> matchProfileFragmentParamsFactoryProvider) {
    // All three javax.inject providers are wrapped one by one with Providers.asDaggerProvider
    // before reaching the constructor.
    return new PartnerProfileDeepLinkResolver_Factory(Providers.asDaggerProvider(uriParseWrapperProvider), Providers.asDaggerProvider(getSeldeTiaProvider), Providers.asDaggerProvider(matchProfileFragmentParamsFactoryProvider));
  }

  public static PartnerProfileDeepLinkResolver_Factory create(
      Provider<UriHelper> uriParseWrapperProvider,
      Provider<GetSeldeTiaUseCase> getSeldeTiaProvider,
      Provider<MatchProfileParamsFactory> matchProfileFragmentParamsFactoryProvider) {
    return new PartnerProfileDeepLinkResolver_Factory(uriParseWrapperProvider, getSeldeTiaProvider, matchProfileFragmentParamsFactoryProvider);
  }

  /**
   * Passes its arguments unchanged and in the same order to the resolver's constructor; no null
   * checks are made.
   */
  public static PartnerProfileDeepLinkResolver newInstance(UriHelper uriParseWrapper,
      GetSeldeTiaUseCase getSeldeTiaUseCase,
      MatchProfileParamsFactory matchProfileFragmentParamsFactory) {
    return new PartnerProfileDeepLinkResolver(uriParseWrapper, getSeldeTiaUseCase, matchProfileFragmentParamsFactory);
  }
}
