package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.i_2

/**
 * url = "user/subscriptions"
 * method = GET
 */
@i_2(generateAdapter = true)
data class PaymentSubscriptionStatusResponse (
    val showManageSubscriptionButton: Boolean,
    val subscriptionType: SubscriptionTypeResponse
)
