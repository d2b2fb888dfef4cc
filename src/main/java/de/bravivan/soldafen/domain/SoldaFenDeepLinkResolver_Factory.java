/*
 * Builds SoldaFenDeepLinkResolver objects for Dagger. Each resolver is given a UriHelper and a
 * GetApprovedUserPhotoUseCase, both drawn from stored providers when get runs. The create methods
 * only wrap providers; nothing is fetched until get is called.
 */
package de.bravivan.soldafen.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.usergallery.domain.usecase.GetApprovedUserPhotoUseCase;

import net.oblafen.UriHelper;

public final class SoldaFenDeepLinkResolver_Factory implements Factory<SoldaFenDeepLinkResolver> {
  /**
   * Provider of the UriHelper that becomes the resolver's first constructor argument.
   */
  private final Provider<UriHelper> uriParseWrapperProvider;

  private final Provider<GetApprovedUserPhotoUseCase> getApprovedUserPhotoProvider;

  public SoldaFenDeepLinkResolver_Factory(Provider<UriHelper> uriParseWrapperProvider,
      Provider<GetApprovedUserPhotoUseCase> getApprovedUserPhotoProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
    this.getApprovedUserPhotoProvider = getApprovedUserPhotoProvider;
  }

  @Override
  public SoldaFenDeepLinkResolver get() {
    // Both providers are read on each get, in the order the resolver's constructor takes them:
    // helper first, then the photo use case.
    return newInstance(uriParseWrapperProvider.get(), getApprovedUserPhotoProvider.get());
  }

  public static SoldaFenDeepLinkResolver_Factory create(
      Provider<UriHelper> uriParseWrapperProvider,
      Provider<GetApprovedUserPhotoUseCase> getApprovedUserPhotoProvider) {
    return new SoldaFenDeepLinkResolver_Factory(uriParseWrapperProvider, getApprovedUserPhotoProvider);
  }

  public static SoldaFenDeepLinkResolver newInstance(UriHelper uriParseWrapper,
      GetApprovedUserPhotoUseCase getApprovedUserPhoto) {
    return new SoldaFenDeepLinkResolver(uriParseWrapper, getApprovedUserPhoto);
  }

  /**
   * This overload takes javax.inject providers. Each is adapted by Providers.asDaggerProvider
   * before being stored, so get behaves the same for either kind of caller.
   */
  public static SoldaFenDeepLinkResolver_Factory create(
      javax.inject.Provider<UriHelper> uriParseWrapperProvider,
      javax.inject.Provider<GetApprovedUserPhotoUseCase> getApprovedUserPhotoProvider) {
    return new SoldaFenDeepLinkResolver_Factory(Providers.asDaggerProvider(uriParseWrapperProvider), Providers.asDaggerProvider(getApprovedUserPhotoProvider));
  }
}
