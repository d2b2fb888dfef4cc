/*
 * Holds ids of boolean resources, not flag values; each resource decides its flag.
 */
package resources

import res.R

/** Config switches of the in-app paywall, as boolean resources (written from the paywall mappers' reads). */
object FeatureToggles {
    val SHOW_INFORMATION_ON_PURCHASE_PROCESS: Int = R.bool.paywall_show_information_on_purchase_process
    val USE_ACCEPT_TERMS_UI_STATE: Int = R.bool.paywall_use_accept_terms_ui_state
}
