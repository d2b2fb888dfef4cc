/*
 * Callback for the store's result after a billing flow the app launched.
 */
package billing

import com.android.billingclient.api.BillingResult

/**
 * Receives the store's answer to a billing flow launched by the app.
 */
interface BillingResponseCallback {
    fun onBillingResponse(response: BillingResult)
}
