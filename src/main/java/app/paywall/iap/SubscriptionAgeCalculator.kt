/*
 * Picks a paywall string for how many years have passed since a date, measured with the time
 * provider.
 */
package app.paywall.iap

import time.TimeProvider
import time.yearsSince
import paywall.PaywallStrings
import java.util.Date

class SubscriptionAgeCalculator(private val timeProvider: TimeProvider) {

    fun getAgeBucket(from: Date): Int {
        val years = timeProvider.yearsSince(from)

        return when (years) {
            in (0f..2f) -> PaywallStrings.ageBucketUpToTwo
            in (2f..9f) -> PaywallStrings.ageBucketTwoToNine
            in (9f..Float.MAX_VALUE) -> PaywallStrings.ageBucketNineAndMore
            else -> PaywallStrings.ageBucketFallback
        }
    }
}
