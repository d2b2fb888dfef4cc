/*
 * Holds string resource ids, not the ids themselves; callers must resolve each one through
 * resources first.
 */
package consentresources

/**
 * The configured ids of the consent layer's tracking services (the consent SDK's template ids).
 */
object ConsentResourceIds {
    val marketing: Int = R.string.config_consent_marketing_id
    val personalization: Int = R.string.config_consent_personalization_id
    val analytics: Int = R.string.config_consent_analytics_id
}
