/*
 * Hand-written injector for the discount dialog fragment that creates its view-model factory,
 * navigator and window blurrer.
 */
package de.bravivan.discountdialog.view

import app.locale.DefaultLocaleProvider
import blur.DialogWindowBlurrer
import navigation.DiscountDialogNavigator
import paywall.PaywallBuilder
import time.SystemTimeProvider

/**
 * The discount dialog's component, in the generated style: built per dialog fragment over the
 * application's paywall builder.
 */
class DiscountDialogFragmentComponent private constructor(
    private val fragment: DiscountDialogFragment,
    private val paywallBuilder: () -> PaywallBuilder,
) {
    class Builder(private val paywallBuilder: () -> PaywallBuilder) {
        /**
         * Each call captures one fragment; the paywall builder stays a function until inject runs.
         */
        fun fragment(fragment: DiscountDialogFragment) = DiscountDialogFragmentComponent(fragment, paywallBuilder)
    }

    fun inject(instance: DiscountDialogFragment) {
        // The mapper reads the locale through a function, so each map call uses the locale that is
        // current at that moment.
        instance.viewModelFactory = DiscountDialogComponent.Factory(DiscountDialogUiStateMapper(DefaultLocaleProvider()::get), SystemTimeProvider())
        // The paywall builder is fetched only now, and the navigator gets the fragment given to
        // Builder.fragment.
        instance.navigator = DiscountDialogNavigator(fragment, paywallBuilder())
        instance.dialogWindowBlurrer = DialogWindowBlurrer()
    }
}
