/*
 * Exposes PaywallLinkApi by letting PaywallApiModule.provideLinkApi build it from a Retrofit
 * instance. create() and the public constructor are two equal ways to obtain the factory. get()
 * resolves the Retrofit provider on every call and passes the result to the static
 * providePaywallLinkApi, which turns a null API into a NullPointerException.
 */
package app.paywall.module;

import de.bravivan.paywall.hybrid.data.remote.api.PaywallLinkApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class PaywallLinkApiFactory implements Factory<PaywallLinkApi> {
  private final PaywallApiModule retrofitModule;

  private final Provider<Retrofit> retrofitClient;

  public PaywallLinkApiFactory(PaywallApiModule retrofitModule, Provider<Retrofit> retrofitClient) {
    this.retrofitModule = retrofitModule;
    this.retrofitClient = retrofitClient;
  }

  public static PaywallLinkApiFactory create(PaywallApiModule retrofitModule,
      Provider<Retrofit> retrofitClient) {
    return new PaywallLinkApiFactory(retrofitModule, retrofitClient);
  }

  public static PaywallLinkApi providePaywallLinkApi(PaywallApiModule instance,
      Retrofit retrofitClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinkApi(retrofitClient));
  }

  @Override
  public PaywallLinkApi get() {
    return providePaywallLinkApi(retrofitModule, retrofitClient.get());
  }
}
