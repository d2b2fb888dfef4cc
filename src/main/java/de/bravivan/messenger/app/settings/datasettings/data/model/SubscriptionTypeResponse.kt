/*
 * Enumerates the subscription types reported in PaymentSubscriptionStatusResponse; each of the
 * first four constants is mapped to a name equal to itself.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.g_2
import com.squareup.moshi.i_2
import oh.a_2

@i_2(generateAdapter = false)
enum class SubscriptionTypeResponse {

    @g_2(name = "NO_SUBSCRIPTION")
    NO_SUBSCRIPTION,

    @g_2(name = "WEB_SUBSCRIPTION")
    WEB_SUBSCRIPTION,

    @g_2(name = "IOS_SUBSCRIPTION")
    IOS_SUBSCRIPTION,

    @g_2(name = "ANDROID_SUBSCRIPTION")
    ANDROID_SUBSCRIPTION,

    /**
     * UNKNOWN alone has no g_2 name mapping.
     */
    @a_2
    UNKNOWN
}
