/*
 * A suspending source of one teaser state, so callers need a coroutine.
 */
package app.ui.ids

/** Loads the offering teaser's view data from the current paywall offer. */
interface PaywallOffer2 {
    suspend fun load(): EssexState
}
