/*
 * Lists the effects of the web paywall; only the mail, URL, link and token cases carry data. Close
 * and TelviviaFailed are plain objects, so every emission of them is the same instance.
 */
package effects

/**
 * One-shot actions of the web paywall that the screen carries out.
 */
sealed interface HybridPaywallEffect {
    object Close : HybridPaywallEffect
    data class OpenMail(val emailAddress: String) : HybridPaywallEffect
    data class OpenUrl(val url: String) : HybridPaywallEffect
    data class TelviviaLink(val telviviaUrl: String) : HybridPaywallEffect
    object TelviviaFailed : HybridPaywallEffect

    /**
     * The store's token for an external transaction; null when the store gave none.
     */
    data class TransactionToken(val token: String?) : HybridPaywallEffect
}
