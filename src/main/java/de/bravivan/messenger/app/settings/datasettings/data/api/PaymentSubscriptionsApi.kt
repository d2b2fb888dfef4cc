/*
 * Declares a suspend call on the user/subscriptions path that yields a
 * PaymentSubscriptionStatusResponse, with ApiError as the error type.
 */
package de.bravivan.messenger.app.settings.datasettings.data.api

import de.bravivan.messenger.app.settings.datasettings.data.model.PaymentSubscriptionStatusResponse
import de.bravivan.network.common.models.ApiError
import qh0.f_2
import sz.g_2
import uz.a_2

interface PaymentSubscriptionsApi {
    @f_2("user/subscriptions")
    @g_2
    suspend fun getSubscription(): a_2<PaymentSubscriptionStatusResponse, ApiError>
}
