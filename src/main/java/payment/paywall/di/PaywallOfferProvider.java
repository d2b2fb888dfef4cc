/*
 * Dagger factory for PaywallOffer2 that hands four dependencies to
 * PaywallOfferModule.INSTANCE.provide and rejects a null result with Preconditions.checkNotNull.
 */
package payment.paywall.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService;

import app.format2.PriceFormatter;
import app.ui.ids.PaywallOffer2;

public final class PaywallOfferProvider implements Factory<PaywallOffer2> {

    @Override
    public PaywallOffer2 get() {
        return provide(null, null, null, null);
    }

    /**
     * The arguments go through unchanged; only the result is checked for null, not the inputs.
     */
    public static PaywallOffer2 provide(GetPaywallOfferUseCase getPaywallOfferUseCase, PremiumPurchaseStatusService premiumPurchaseStatusService, Translator translator, PriceFormatter priceFormatter) {
        return Preconditions.checkNotNull(PaywallOfferModule.INSTANCE.provide(getPaywallOfferUseCase, premiumPurchaseStatusService, translator, priceFormatter));
    }

}
