/*
 * Builds EditGalleryDeepLinkResolver instances from a UriHelper provider: the factory keeps the
 * provider, and each get() asks it for a UriHelper and passes that to the resolver's constructor
 * through newInstance.
 */
package de.bravivan.dorsano.edit.gallery.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.oblafen.UriHelper;

public final class EditGalleryDeepLinkResolver_Factory implements Factory<EditGalleryDeepLinkResolver> {
    private final Provider<UriHelper> uriParseWrapperProvider;

    public EditGalleryDeepLinkResolver_Factory(Provider<UriHelper> uriParseWrapperProvider) {
        this.uriParseWrapperProvider = uriParseWrapperProvider;
    }

    @Override
    public EditGalleryDeepLinkResolver get() {
        // The provider is queried on every call, so whether resolvers share one UriHelper depends
        // on that provider's scope.
        return newInstance(uriParseWrapperProvider.get());
    }

    /**
     * A javax.inject provider is adapted with Providers.asDaggerProvider; after that this overload
     * behaves like the one below.
     */
    public static EditGalleryDeepLinkResolver_Factory create(javax.inject.Provider<UriHelper> uriParseWrapperProvider) {
        return new EditGalleryDeepLinkResolver_Factory(Providers.asDaggerProvider(uriParseWrapperProvider));
    }

    public static EditGalleryDeepLinkResolver_Factory create(Provider<UriHelper> uriParseWrapperProvider) {
        return new EditGalleryDeepLinkResolver_Factory(uriParseWrapperProvider);
    }

    public static EditGalleryDeepLinkResolver newInstance(UriHelper uriParseWrapper) {
        return new EditGalleryDeepLinkResolver(uriParseWrapper);
    }
}
