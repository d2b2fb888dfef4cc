package app.billing.di

import com.android.billingclient.api.BillingClient

/**
 * Set of non-recoverable error codes from BillingClient.
 */
val nonRecoverableCodes = setOf(
    BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
    BillingClient.BillingResponseCode.USER_CANCELED,
    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
    BillingClient.BillingResponseCode.DEVELOPER_ERROR,
)
