package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.oblafen.UriHelper;

/**
 * Builds SearchSettingsDeepLinkResolver from a UriHelper, held under a field named
 * uriParseWrapperProvider; get creates a new resolver each call.
 */
public final class SearchSettingsDeepLinkResolver_Factory implements Factory<SearchSettingsDeepLinkResolver> {
    private final Provider<UriHelper> uriParseWrapperProvider;

    public SearchSettingsDeepLinkResolver_Factory(Provider<UriHelper> uriParseWrapperProvider) {
        this.uriParseWrapperProvider = uriParseWrapperProvider;
    }

    /**
     * javax.inject overload; wraps the provider before building the factory.
     */
    public static SearchSettingsDeepLinkResolver_Factory create(javax.inject.Provider<UriHelper> provider) {
        return new SearchSettingsDeepLinkResolver_Factory(Providers.asDaggerProvider(provider));
    }

    public static SearchSettingsDeepLinkResolver newInstance(UriHelper uriHelper) {
        return new SearchSettingsDeepLinkResolver(uriHelper);
    }

    public static SearchSettingsDeepLinkResolver_Factory create(Provider<UriHelper> provider) {
        return new SearchSettingsDeepLinkResolver_Factory(provider);
    }

    @Override
    public SearchSettingsDeepLinkResolver get() {
        return newInstance(this.uriParseWrapperProvider.get());
    }
}
