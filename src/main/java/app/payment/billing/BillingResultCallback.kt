/*
 * Bridges a billing library response back to a waiting coroutine. The callback holds the
 * continuation and mapper only through weak references. It resumes the continuation once with the
 * response converted to the app's BillingResult, then clears both references so that a later
 * response finds nothing to resume.
 */
package app.payment.billing

import billing.BillingResponseCallback
import com.android.billingclient.api.BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.DEVELOPER_ERROR
import com.android.billingclient.api.BillingClient.BillingResponseCode.NETWORK_ERROR
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED
import de.bravivan.payment.contract.domain.model.BillingResult
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class BillingResultCallback(continuation: CancellableContinuation<in BillingResult>, responseMapper: BillingResponseCodeToBillingErrorTypeMapper) :
    BillingResponseCallback {

    /**
     * Held weakly, so this callback does not by itself keep the continuation alive.
     */
    private var continuationRef = WeakReference(continuation)
    private var mapperRef = WeakReference(responseMapper)

    override fun onBillingResponse(response: com.android.billingclient.api.BillingResult) {
        // Nothing to resume once the continuation has been collected; the references are left as they are.
        val continuation = continuationRef.get() ?: return
        continuation.resume(response.toBillingResult())
        // Clearing after resume makes a second response return early instead of resuming twice,
        // which would throw.
        clearReferences()
    }

    private fun com.android.billingclient.api.BillingResult.toBillingResult(): BillingResult {
        // A collected mapper still resumes the coroutine, with an AllowedError carrying a fixed
        // message.
        val mapper = mapperRef.get() ?: return BillingResult.AllowedError("Response mapper does not exist anymore")
        return when (responseCode) {
            OK -> BillingResult.Ok
            // These six codes become FatalError, while any other non-OK code, such as
            // ITEM_ALREADY_OWNED, becomes AllowedError. Both carry the mapped error type's
            // toString as their message.
            SERVICE_DISCONNECTED,
            USER_CANCELED,
            SERVICE_UNAVAILABLE,
            BILLING_UNAVAILABLE,
            DEVELOPER_ERROR,
            NETWORK_ERROR -> BillingResult.FatalError(mapper.map(responseCode).toString())
            else -> BillingResult.AllowedError(mapper.map(responseCode).toString())
        }
    }

    private fun clearReferences() {
        continuationRef.clear()
        mapperRef.clear()
    }
}
