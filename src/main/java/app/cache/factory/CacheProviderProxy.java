/*
 * Exposes CacheProviderFactory through the CacheProviderGetter interface, wrapped in a Dagger
 * InstanceFactory so every get on that provider returns this one proxy.
 */
package app.cache.factory;

import android.content.Context;
import androidx.navigation.NavController;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CacheProviderProxy implements CacheProviderGetter {
  private final CacheProviderFactory factory;

  CacheProviderProxy(CacheProviderFactory factory) {
    this.factory = factory;
  }

  public static Provider<CacheProviderGetter> create(CacheProviderFactory factory) {
    return InstanceFactory.create(new CacheProviderProxy(factory));
  }

  /**
   * The interface takes navController before context, but the factory takes context first, so the
   * two are swapped here; the types differ, so a wrong order fails to compile rather than passing
   * the wrong object.
   */
  @Override
  public CacheProvider createCacheProvider(NavController navController, Context context) {
    return factory.get(context, navController);
  }
}
