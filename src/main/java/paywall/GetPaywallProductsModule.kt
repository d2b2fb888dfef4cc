/*
 * Dagger module that binds GetPaywallProductsUseCase to GetPaywallProductsUseCaseImpl.
 */
package paywall

import dagger.Module
import dagger.Provides
import de.bravivan.paywall.inapppurchase.domain.usecase.GetPaywallProductsUseCase
import de.bravivan.paywall.inapppurchase.domain.usecase.GetPaywallProductsUseCaseImpl

@Module
abstract class GetPaywallProductsModule {
    companion object {
        /**
         * Returns its argument unchanged, so Dagger must itself have a binding that can construct
         * GetPaywallProductsUseCaseImpl.
         */
        @Provides
        fun bindGetPaywallProductsUseCase(
            getPaywallViewDataUseCaseImpl: GetPaywallProductsUseCaseImpl,
        ): GetPaywallProductsUseCase = getPaywallViewDataUseCaseImpl
    }
}
