/*
 * Dagger factory for an IdentityUrlTransformer, which needs no dependencies; get and newInstance
 * build a new transformer on each call.
 */
package app.network;

import dagger.internal.Factory;

public final class NetworkStatusFactory implements Factory<IdentityUrlTransformer> {
  @Override
  public IdentityUrlTransformer get() {
    return newInstance();
  }

  public static NetworkStatusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentityUrlTransformer newInstance() {
    return new IdentityUrlTransformer();
  }

  /**
   * The JVM initializes this holder on first access, so create makes the shared factory lazily.
   */
  private static final class InstanceHolder {
    static final NetworkStatusFactory INSTANCE = new NetworkStatusFactory();
  }
}
