package dalvora;

import E9.e_2;
import E9.i_2;

import oz.P_2;

import dispatch.PaletteProvider;

import billingparams.BillingFlowParamsFactory;
import billingparams.ProductDetailsParamsFactory;

/**
 * Builds a new GooglePlayBillingClient on each get. Each of the five dependencies is fetched from
 * its own provider at call time, so how long each one lives is decided by that provider, not here.
 * The argument order in newInstance must match the GooglePlayBillingClient constructor exactly.
 */
public final class BillingProvider implements e_2<GooglePlayBillingClient> {
    private final i_2<BillingFlowParamsFactory> billingFlowParamsFactoryProvider;
    private final i_2<P_2> coroutineScopeProvider;
    private final i_2<ProductDetailsParamsFactory> productDetailsParamsFactoryProvider;
    private final i_2<PaletteProvider> dispatcherProvider;
    private final i_2<com.android.billingclient.api.c_2.a_2> clientProvider;

    public BillingProvider(
            i_2<BillingFlowParamsFactory> billingFlowParamsFactoryProvider,
            i_2<P_2> coroutineScopeProvider,
            i_2<ProductDetailsParamsFactory> productDetailsParamsFactoryProvider,
            i_2<PaletteProvider> dispatcherProvider,
            i_2<com.android.billingclient.api.c_2.a_2> clientProvider) {
        this.billingFlowParamsFactoryProvider = billingFlowParamsFactoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.productDetailsParamsFactoryProvider = productDetailsParamsFactoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clientProvider = clientProvider;
    }

    public static BillingProvider create(
            i_2<BillingFlowParamsFactory> billingFlowParamsFactoryProvider,
            i_2<P_2> coroutineScopeProvider,
            i_2<ProductDetailsParamsFactory> productDetailsParamsFactoryProvider,
            i_2<PaletteProvider> dispatcherProvider,
            i_2<com.android.billingclient.api.c_2.a_2> clientProvider) {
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
