/*
 * Binds a retry purchase fragment, and its nested Factory creates new binder instances.
 */
package retry

import de.bravivan.paywall.retry.view.RetryPurchaseFragment

abstract class RetryPurchaseBinder {
    interface Factory {
        fun create(): RetryPurchaseBinder
    }

    abstract fun bind(retryPurchaseFragment: RetryPurchaseFragment)
}
