/*
 * Converts tracking events into Firebase events through the factory and logs only those marked
 * trackable. Before each log it sets the user ID from the chiffre use case and a promotion-code
 * user property, so both are refreshed on every logged event. Both trackEvent overloads share the
 * same path and differ only in which event type the factory receives.
 */
package app.tracking.firebase

import android.os.Bundle
import bundle.BundleProvider
import com.google.firebase.analytics.FirebaseAnalytics
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.firebase.domain.FirebaseTrackingEventFactory
import de.bravivan.tracking.firebase.model.FirebaseTrackingEvent

class FirebaseEventTracker(
    private val promotionCodeProvider: PromotionCodeProvider,
    private val bundleProvider: BundleProvider,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseTrackingEventFactory: FirebaseTrackingEventFactory,
    private val getChiffre: GetUserChiffreUseCase,
) : TrackingEventTracker {

    private val promotionCodeKey = "PS_CODE"
    private val maxPromotionCodeLength = 27

    private fun toBundle(event: FirebaseTrackingEvent): Bundle {
        // Every parameter is stored as a string, and a repeated key keeps the last value written.
        val bundle = bundleProvider.provide()
        event.parameter.forEach { parameter ->
            bundle.putString(parameter.key, parameter.value)
        }
        return bundle
    }

    /**
     * Codes longer than 27 characters are cut to their first 27, so a 30-character code loses its
     * last 3; shorter codes pass through unchanged and null stays null.
     */
    private fun getTruncatedPromotionCode(): String? {
        return promotionCodeProvider.getPromotionCode()?.let { promotionCode ->
            if (promotionCode.isNotEmpty() && promotionCode.length > maxPromotionCodeLength) {
                promotionCode.take(maxPromotionCodeLength)
            } else {
                promotionCode
            }
        }
    }

    private fun setPromotionCodeProperty() =
        firebaseAnalytics.setUserProperty(promotionCodeKey, getTruncatedPromotionCode())

    private fun setUserId() {
        val userId = getChiffre()
        firebaseAnalytics.setUserId(userId)
    }

    private fun logIfTrackable(event: FirebaseTrackingEvent) {
        // Non-trackable events skip everything here, including the user ID and property updates.
        if (event.isTrackable) {
            setUserId()
            setPromotionCodeProperty()
            firebaseAnalytics.logEvent(event.eventName, toBundle(event))
        }
    }

    override fun trackEvent(trackingEvent: TrackingEvent) =
        logIfTrackable(firebaseTrackingEventFactory.create(trackingEvent))

    override fun trackEvent(trackingEvent: de.bravivan.contract.tracking.core.model.TrackingEvent) =
        logIfTrackable(firebaseTrackingEventFactory.create(trackingEvent))

}
