/*
 * Dagger Factory for ResolveURLSchemeTypeUseCase, supplying it a UriSchemeResolver through a
 * Provider. get() resolves the Provider on every call and passes the result to newInstance, so
 * each call yields a distinct use case.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import draratia.UriSchemeResolver;

public final class ResolveURLSchemeTypeUseCase_Factory implements Factory<ResolveURLSchemeTypeUseCase> {
  private final Provider<UriSchemeResolver> urlSchemaTypeUtilProvider;

  public ResolveURLSchemeTypeUseCase_Factory(
      Provider<UriSchemeResolver> urlSchemaTypeUtilProvider) {
    this.urlSchemaTypeUtilProvider = urlSchemaTypeUtilProvider;
  }

  /**
   * Both create overloads end at the constructor; this one first adapts a javax.inject Provider
   * through Providers.asDaggerProvider.
   */
  public static ResolveURLSchemeTypeUseCase_Factory create(
      javax.inject.Provider<UriSchemeResolver> urlSchemaTypeUtilProvider) {
    return new ResolveURLSchemeTypeUseCase_Factory(Providers.asDaggerProvider(urlSchemaTypeUtilProvider));
  }

  public static ResolveURLSchemeTypeUseCase newInstance(UriSchemeResolver urlSchemaTypeUtil) {
    return new ResolveURLSchemeTypeUseCase(urlSchemaTypeUtil);
  }

  public static ResolveURLSchemeTypeUseCase_Factory create(
      Provider<UriSchemeResolver> urlSchemaTypeUtilProvider) {
    return new ResolveURLSchemeTypeUseCase_Factory(urlSchemaTypeUtilProvider);
  }

  @Override
  public ResolveURLSchemeTypeUseCase get() {
    // The resolver is obtained here rather than at construction, so it is only requested when a
    // use case is actually built.
    return newInstance(urlSchemaTypeUtilProvider.get());
  }
}
