/*
 * Each value is an action id from the res module's R class, read when the object is first used.
 */
package navigation

import res.R

/**
 * The actions of the paywall graph that lead from the entry point to each paywall.
 */
object NavigationConstants {
    val REQUEST_CODE_HYBRID = R.id.actionHybridPaywall
    val REQUEST_CODE_IAP = R.id.actionIapPaywall
    val REQUEST_CODE_SHOWROOM = R.id.actionShowroom
    val REQUEST_CODE_FALLBACK = R.id.actionFallbackPaywall
}
