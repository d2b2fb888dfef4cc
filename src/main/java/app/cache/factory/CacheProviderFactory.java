/*
 * Builds a CacheProvider from a Context and a NavController that the caller passes in, plus a
 * LegalDocumentOpener taken from an injected provider. The opener is looked up again on every get
 * call, so the factory keeps no per-call state of its own.
 */
package app.cache.factory;

import android.content.Context;
import androidx.navigation.NavController;
import app.legaldocument.LegalDocumentOpener;
import dagger.internal.Provider;

public final class CacheProviderFactory {
  private final Provider<LegalDocumentOpener> cacheProvider;

  public CacheProviderFactory(Provider<LegalDocumentOpener> arg0) {
    this.cacheProvider = arg0;
  }

  public static CacheProviderFactory create(Provider<LegalDocumentOpener> arg0) {
    return new CacheProviderFactory(arg0);
  }

  public static CacheProvider newInstance(Context context, NavController navController, LegalDocumentOpener legalDocumentOpener) {
    return new CacheProvider(context, navController, legalDocumentOpener);
  }

  public CacheProvider get(Context context, NavController navController) {
    return newInstance(context, navController, cacheProvider.get());
  }
}
