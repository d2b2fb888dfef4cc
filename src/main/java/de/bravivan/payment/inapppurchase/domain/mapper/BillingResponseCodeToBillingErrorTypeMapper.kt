/*
 * Translates integer response codes from the Play Billing library into the app's own
 * BillingErrorType values through one when expression, with one extra app-defined code and a
 * catch-all fallback.
 */
package de.bravivan.payment.inapppurchase.domain.mapper

import com.android.billingclient.api.BillingClient.BillingResponseCode
import mapper.Mapper
import de.bravivan.payment.contract.domain.model.BillingErrorType

class BillingResponseCodeToBillingErrorTypeMapper : Mapper<Int, BillingErrorType> {
    override fun map(from: Int): BillingErrorType {
        // Codes are matched by value. BillingResponseCode.OK is not listed, so even a success code
        // comes back as UNSPECIFIED_ERROR.
        return when (from) {
            BillingResponseCode.USER_CANCELED -> BillingErrorType.USER_CANCELED
            BillingResponseCode.SERVICE_UNAVAILABLE -> BillingErrorType.SERVICE_UNAVAILABLE
            BillingResponseCode.BILLING_UNAVAILABLE -> BillingErrorType.BILLING_UNAVAILABLE
            BillingResponseCode.ITEM_UNAVAILABLE -> BillingErrorType.ITEM_UNAVAILABLE
            BillingResponseCode.DEVELOPER_ERROR -> BillingErrorType.DEVELOPER_ERROR
            BillingResponseCode.ERROR -> BillingErrorType.ERROR
            BillingResponseCode.ITEM_ALREADY_OWNED -> BillingErrorType.ITEM_ALREADY_OWNED
            BillingResponseCode.ITEM_NOT_OWNED -> BillingErrorType.ITEM_NOT_OWNED
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> BillingErrorType.FEATURE_NOT_SUPPORTED
            BillingResponseCode.SERVICE_DISCONNECTED -> BillingErrorType.SERVICE_DISCONNECTED
            BillingResponseCode.SERVICE_TIMEOUT -> BillingErrorType.SERVICE_TIMEOUT

            BillingResponseCode.NETWORK_ERROR -> BillingErrorType.NETWORK_ERROR

            // App-specific code for corrupt product details, not a BillingResponseCode
            666 -> BillingErrorType.PRODUCTS_CORRUPT
            // Any code not listed above
            else -> BillingErrorType.UNSPECIFIED_ERROR
        }
    }


}
