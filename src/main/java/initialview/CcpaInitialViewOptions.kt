/*
 * Carries the CCPA settings, an optional framework label that fills log-message placeholders, and
 * the shared flags, all read by CcpaViewStrategyImpl.determineViewLayer.
 */
package initialview

import com.usercentrics.sdk.v2.settings.data.CCPASettings

internal data class CcpaInitialViewOptions(
    val ccpaSettings: CCPASettings?,
    val framework: String?,
    val sharedInitialViewOptions: SharedInitialViewOptions
) {
    override fun toString(): String =
        "CCPAInitialViewOptions(" +
                "ccpaOptions=${ccpaSettings}, " +
                "framework=${framework}, " +
                "sharedInitialViewOptions=${sharedInitialViewOptions})"
}
