/*
 * The factory lives in searchsettings.core.domain but produces a resolver type imported from
 * de.bravivan.messenger.deeplink.domain.resolver, so moving either class means updating this
 * import. The constructor only keeps the provider and never asks it for a UriParseWrapper.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.messenger.deeplink.domain.resolver.SearchSettingsDeepLinkResolver;
import wrapper.UriParseWrapper;

/**
 * Builds SearchSettingsDeepLinkResolver from a UriParseWrapper, held under a field named
 * uriParseWrapperProvider; get creates a new resolver each call.
 */
public final class SearchSettingsDeepLinkResolver_Factory implements Factory<SearchSettingsDeepLinkResolver> {
    private final Provider<UriParseWrapper> uriParseWrapperProvider;

    public SearchSettingsDeepLinkResolver_Factory(Provider<UriParseWrapper> uriParseWrapperProvider) {
        this.uriParseWrapperProvider = uriParseWrapperProvider;
    }

    /**
     * Adapts a javax.inject provider via Providers.asDaggerProvider. The resulting factory behaves
     * exactly like one made by the other create overload.
     */
    public static SearchSettingsDeepLinkResolver_Factory create(javax.inject.Provider<UriParseWrapper> provider) {
        return new SearchSettingsDeepLinkResolver_Factory(Providers.asDaggerProvider(provider));
    }

    /**
     * The wrapper arrives under the parameter name uriHelper.
     */
    public static SearchSettingsDeepLinkResolver newInstance(UriParseWrapper uriHelper) {
        return new SearchSettingsDeepLinkResolver(uriHelper);
    }

    public static SearchSettingsDeepLinkResolver_Factory create(Provider<UriParseWrapper> provider) {
        return new SearchSettingsDeepLinkResolver_Factory(provider);
    }

    @Override
    public SearchSettingsDeepLinkResolver get() {
        // The provider lookup runs before construction. If the provider throws, get fails before
        // any resolver exists.
        return newInstance(this.uriParseWrapperProvider.get());
    }
}
