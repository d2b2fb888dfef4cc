/*
 * Builds a GooglePlayBillingClient from five dependencies, each held as a Provider from
 * construction onward. get resolves all five Providers at call time, in constructor order, and
 * passes the results to newInstance, which constructs the client. The constructor and create take
 * the same arguments in the same order, and newInstance works on its own when the dependencies are
 * already resolved.
 */
package dalvora;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch.PaletteProvider;

import app.billing.di.GooglePlayBillingClient;
import app.usecase.BillingFlowParamsFactory;
import app.usecase.ProductDetailsParamsFactory;

public final class BillingProvider implements Factory<GooglePlayBillingClient> {
    private final Provider<BillingFlowParamsFactory> billingFlowParamsFactoryProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<ProductDetailsParamsFactory> productDetailsParamsFactoryProvider;
    /**
     * Typed PaletteProvider and passed to GooglePlayBillingClient as its fourth constructor
     * argument.
     */
    private final Provider<PaletteProvider> dispatcherProvider;
    /**
     * Each get call asks this Provider for the BillingClient.Builder from the Google Play Billing
     * library, which becomes the client's fifth argument.
     */
    private final Provider<com.android.billingclient.api.BillingClient.Builder> clientProvider;

    public BillingProvider(
            Provider<BillingFlowParamsFactory> billingFlowParamsFactoryProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<ProductDetailsParamsFactory> productDetailsParamsFactoryProvider,
            Provider<PaletteProvider> dispatcherProvider,
            Provider<com.android.billingclient.api.BillingClient.Builder> clientProvider) {
        this.billingFlowParamsFactoryProvider = billingFlowParamsFactoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.productDetailsParamsFactoryProvider = productDetailsParamsFactoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clientProvider = clientProvider;
    }

    public static BillingProvider create(
            Provider<BillingFlowParamsFactory> billingFlowParamsFactoryProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<ProductDetailsParamsFactory> productDetailsParamsFactoryProvider,
            Provider<PaletteProvider> dispatcherProvider,
            Provider<com.android.billingclient.api.BillingClient.Builder> clientProvider) {
        // Argument order must match the constructor's; all five Provider types differ here, so a
        // swapped pair fails to compile rather than wiring the wrong dependency.
        return new BillingProvider(billingFlowParamsFactoryProvider, coroutineScopeProvider, productDetailsParamsFactoryProvider, dispatcherProvider, clientProvider);
    }

    public static GooglePlayBillingClient newInstance(
            BillingFlowParamsFactory billingFlowParamsFactory,
            CoroutineScope coroutineScope,
            ProductDetailsParamsFactory productDetailsParamsFactory,
            PaletteProvider dispatcher,
            com.android.billingclient.api.BillingClient.Builder client) {
        return new GooglePlayBillingClient(billingFlowParamsFactory, coroutineScope, productDetailsParamsFactory, dispatcher, client);
    }

    /**
     * Each call builds a new GooglePlayBillingClient, and whether its dependencies are shared
     * depends on what the five Providers return.
     */
    @Override
    public GooglePlayBillingClient get() {
        return newInstance(this.billingFlowParamsFactoryProvider.get(), this.coroutineScopeProvider.get(), this.productDetailsParamsFactoryProvider.get(), this.dispatcherProvider.get(), this.clientProvider.get());
    }
}
