// Stand-in for the Play Store's billing service (the store app Play Billing binds to; no store runs under Robolectric).
package stubs.billing

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.json.JSONArray
import org.json.JSONObject
import stubs.backend.endpoints.PaymentEndpoints

/**
 * The store side of the served Play Billing library's service connection (action
 * `com.android.vending.billing.InAppBillingService.BIND`, package `com.android.vending`), for local runs and tests that
 * install it: it supports every billing level, lists the subscriptions of its catalogue (the stand-in backend's in-app
 * offer products, [PaymentEndpoints.IAP_PRODUCTS]) with a monthly runtime and a price, owns no purchase, and answers every
 * buy request "billing unavailable": nothing can be bought through it.
 */
class StandInPlayStore : Binder() {

    /** Product id -> (billing period, price in micros), euros. */
    val catalogue: Map<String, Pair<String, Long>> = PaymentEndpoints.IAP_PRODUCTS.zip(
        listOf("P1M" to 29_990_000L, "P3M" to 59_990_000L, "P6M" to 89_990_000L),
    ).toMap()

    /** The product ids Play Billing asked for, in order. */
    val asked = mutableListOf<String>()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Calls outside ANSWERED go to Binder's default handling, which does not answer them, so
        // Play Billing gets no result for them, unlike from the Play Store.
        if (code !in ANSWERED) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        reply!!.writeNoException()
        when (code) {
            IS_BILLING_SUPPORTED, IS_BILLING_SUPPORTED_EXTRA -> reply.writeInt(OK)
            GET_PRODUCT_DETAILS -> {
                data.readInt()
                data.readString()
                val type = data.readString()
                val ids = readBundle(data)?.getStringArrayList("ITEM_ID_LIST").orEmpty()
                asked += ids
                // Queries for in-app (non-subscription) products always get an empty list here,
                // and requested ids missing from the catalogue are silently dropped, so nothing is
                // ever listed for them.
                val details = if (type == "subs") ids.mapNotNull { id -> catalogue[id]?.let { subscription(id, it) } } else emptyList()
                writeBundle(reply, Bundle().apply {
                    putInt("RESPONSE_CODE", OK)
                    putStringArrayList("DETAILS_LIST", ArrayList(details))
                })
            }
            // The purchase lists are always empty, whatever was bought before, unlike the Play
            // Store, which returns the account's owned purchases.
            GET_PURCHASES_EXTRA -> writeBundle(reply, Bundle().apply {
                putInt("RESPONSE_CODE", OK)
                putStringArrayList("INAPP_PURCHASE_ITEM_LIST", arrayListOf())
                putStringArrayList("INAPP_PURCHASE_DATA_LIST", arrayListOf())
                putStringArrayList("INAPP_DATA_SIGNATURE_LIST", arrayListOf())
            })
            else -> writeBundle(reply, Bundle().apply { putInt("RESPONSE_CODE", BILLING_UNAVAILABLE) })
        }
        return true
    }

    private fun subscription(id: String, offer: Pair<String, Long>): String {
        val (period, micros) = offer
        val phase = JSONObject()
            .put("billingPeriod", period)
            .put("priceCurrencyCode", "EUR")
            .put("formattedPrice", String.format(java.util.Locale.GERMANY, "%.2f €", micros / 1_000_000.0))
            .put("priceAmountMicros", micros)
            .put("recurrenceMode", 1)
        return JSONObject()
            .put("productId", id)
            .put("type", "subs")
            .put("title", id)
            .put("name", id)
            .put("description", "")
            .put("subscriptionOfferDetails", JSONArray().put(
                JSONObject()
                    .put("basePlanId", id)
                    .put("offerIdToken", "offer-$id")
                    .put("pricingPhases", JSONArray().put(phase))
                    .put("offerTags", JSONArray()),
            ))
            .toString()
    }

    private fun readBundle(data: Parcel): Bundle? =
        if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null

    private fun writeBundle(reply: Parcel, bundle: Bundle) {
        reply.writeInt(1)
        bundle.writeToParcel(reply, 0)
    }

    companion object {
        const val ACTION = "com.android.vending.billing.InAppBillingService.BIND"
        const val PACKAGE = "com.android.vending"
        const val SERVICE = "com.android.vending.billing.InAppBillingService"
        private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        private const val OK = 0
        private const val BILLING_UNAVAILABLE = 3

        // The service's calls (transaction codes of its interface) that the stand-in answers.
        private const val IS_BILLING_SUPPORTED = 1
        private const val GET_BUY_INTENT = 3
        private const val GET_BUY_INTENT_EXTRA = 8
        private const val IS_BILLING_SUPPORTED_EXTRA = 10
        private const val GET_PURCHASES_EXTRA = 11
        private const val GET_PRODUCT_DETAILS = 901
        private val ANSWERED = setOf(
            IS_BILLING_SUPPORTED, GET_BUY_INTENT, GET_BUY_INTENT_EXTRA, IS_BILLING_SUPPORTED_EXTRA,
            GET_PURCHASES_EXTRA, GET_PRODUCT_DETAILS,
        )
    }
}
