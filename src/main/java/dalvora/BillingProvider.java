package dalvora;

import dagger.internal.Factory;
import dagger.internal.Provider;

import oz.P_2;

import dispatch.PaletteProvider;

import billingparams.BillingFlowParamsFactory;
import billingparams.ProductDetailsParamsFactory;

/**
 * Builds a new GooglePlayBillingClient on each get. Each of the five dependencies is fetched from
 * its own provider at call time, so how long each one lives is decided by that provider, not here.
 * The argument order in newInstance must match the GooglePlayBillingClient constructor exactly.
 */
public final class BillingProvider implements Factory<GooglePlayBillingClient> {
    private final Provider<BillingFlowParamsFactory> billingFlowParamsFactoryProvider;
    private final Provider<P_2> coroutineScopeProvider;
    private final Provider<ProductDetailsParamsFactory> productDetailsParamsFactoryProvider;
    private final Provider<PaletteProvider> dispatcherProvider;
    private final Provider<com.android.billingclient.api.c_2.a_2> clientProvider;

    public BillingProvider(
            Provider<BillingFlowParamsFactory> billingFlowParamsFactoryProvider,
            Provider<P_2> coroutineScopeProvider,
            Provider<ProductDetailsParamsFactory> productDetailsParamsFactoryProvider,
            Provider<PaletteProvider> dispatcherProvider,
            Provider<com.android.billingclient.api.c_2.a_2> clientProvider) {
        this.billingFlowParamsFactoryProvider = billingFlowParamsFactoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.productDetailsParamsFactoryProvider = productDetailsParamsFactoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clientProvider = clientProvider;
    }

    public static BillingProvider create(
            Provider<BillingFlowParamsFactory> billingFlowParamsFactoryProvider,
            Provider<P_2> coroutineScopeProvider,
            Provider<ProductDetailsParamsFactory> productDetailsParamsFactoryProvider,
            Provider<PaletteProvider> dispatcherProvider,
            Provider<com.android.billingclient.api.c_2.a_2> clientProvider) {
        return new BillingProvider(billingFlowParamsFactoryProvider, coroutineScopeProvider, productDetailsParamsFactoryProvider, dispatcherProvider, clientProvider);
    }

    /**
     * Static so callers that already hold the dependencies can build the client without providers;
     * keep the parameter order equal to the constructor.
     */
    public static GooglePlayBillingClient newInstance(
            BillingFlowParamsFactory billingFlowParamsFactory,
            P_2 coroutineScope,
            ProductDetailsParamsFactory productDetailsParamsFactory,
            PaletteProvider dispatcher,
            com.android.billingclient.api.c_2.a_2 client) {
        return new GooglePlayBillingClient(billingFlowParamsFactory, coroutineScope, productDetailsParamsFactory, dispatcher, client);
    }

    @Override
    public GooglePlayBillingClient get() {
        // Providers are queried left to right; each call may create a fresh dependency.
        return newInstance(this.billingFlowParamsFactoryProvider.get(), this.coroutineScopeProvider.get(), this.productDetailsParamsFactoryProvider.get(), this.dispatcherProvider.get(), this.clientProvider.get());
    }
}
