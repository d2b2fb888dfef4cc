/*
 * Dagger factory that wraps Android's ConnectivityManager in a NetworkConnectivityChecker. get
 * resolves the manager from the provider, and newInstance passes it to the checker's constructor.
 */
package app.network;

import android.net.ConnectivityManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectivityCheckerFactory implements Factory<NetworkConnectivityChecker> {
  private final Provider<ConnectivityManager> connectivityManager;

  public ConnectivityCheckerFactory(Provider<ConnectivityManager> connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  public static ConnectivityCheckerFactory create(
      Provider<ConnectivityManager> connectivityManager) {
    return new ConnectivityCheckerFactory(connectivityManager);
  }

  public static NetworkConnectivityChecker newInstance(ConnectivityManager connectivityManager) {
    return new NetworkConnectivityChecker(connectivityManager);
  }

  @Override
  public NetworkConnectivityChecker get() {
    // A new checker is built on each call, each holding whatever ConnectivityManager the provider
    // returns at that moment.
    return newInstance(connectivityManager.get());
  }
}
