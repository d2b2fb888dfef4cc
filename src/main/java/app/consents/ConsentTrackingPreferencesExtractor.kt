/*
 * Turns user consents into tracking preferences. extractFrom keeps only the marketing,
 * personalization and analytics consents, takes the first consent of each kind and formats its
 * acceptance flag, or null when that kind is absent. Each kind is recognised by comparing the
 * consent id with a key read from the resource accessor on every check.
 */
package app.consents

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.impl.consents.domain.model.Consent
import de.bravivan.impl.consents.domain.util.TrackingPreferencesExtractor
import app.flow.BooleanTrackingFormatter
import draratia.ResourceAccessor
import consentresources.ConsentResourceIds

class ConsentTrackingPreferencesExtractor(
    private val resource: ResourceAccessor
) : TrackingPreferencesExtractor {

    override fun extractFrom(consents: List<Consent>): TrackingPreferences {
        val trackingConsents = consents.filter { isTrackingConsent(it) }
        // If a kind occurs more than once, only the first consent in list order decides.
        val personalizationApproval = BooleanTrackingFormatter.format(trackingConsents.firstOrNull { isPersonalizationConsent(it) }?.isAccepted)
        val marketingApproval = BooleanTrackingFormatter.format(trackingConsents.firstOrNull { isMarketingConsent(it) }?.isAccepted)
        val analyticsApproval = BooleanTrackingFormatter.format(trackingConsents.firstOrNull { isAnalyticsConsent(it) }?.isAccepted)

        // Analytics approval feeds shouldTrackAdjust and personalization approval feeds
        // shouldTrackFunctional, so the field names do not match the consent kinds one to one.
        return TrackingPreferences(
            shouldTrackMarketing = marketingApproval,
            shouldTrackAdjust = analyticsApproval,
            shouldTrackFunctional = personalizationApproval
        )
    }

    private fun isTrackingConsent(consent: Consent): Boolean {
        return (isMarketingConsent(consent) || isPersonalizationConsent(consent) || isAnalyticsConsent(consent))
    }

    private fun isMarketingConsent(consent: Consent): Boolean {
        val marketingConsentKey = resource.getString(ConsentResourceIds.marketing)
        return consent.id == marketingConsentKey
    }

    private fun isPersonalizationConsent(consent: Consent): Boolean {
        val personalizationConsentKey = resource.getString(ConsentResourceIds.personalization)
        return consent.id == personalizationConsentKey
    }
    private fun isAnalyticsConsent(consent: Consent): Boolean {
        val analyticsConsentKey = resource.getString(ConsentResourceIds.analytics)
        return consent.id == analyticsConsentKey
    }

}
