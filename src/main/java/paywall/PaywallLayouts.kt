/*
 * Layout resource ids that @JvmField exposes as static fields, so Java binding code reads them
 * directly.
 */
package paywall

import res.R

/**
 * The web paywall's layout and the layouts it includes, as its bindings name them.
 */
object PaywallLayouts {
    @JvmField
    val hybridPaywall = R.layout.fragment_hybrid_paywall

    @JvmField
    val toolbarCustom = R.layout.toolbar_custom

    @JvmField
    val paywallProgressWheel = R.layout.paywall_progress_wheel
}
