/*
 * Bundles the inputs for TcfViewStrategyImpl: the resurface triggers, the consent-action flag and
 * the two policy versions whose pairing of 2 and 4 switches on the ATP version-change suppression,
 * plus the shared flags.
 */
package initialview

internal data class TcfInitialViewOptions(
    val resurfacePurposeChanged: Boolean,
    val resurfaceVendorAdded: Boolean,
    val noGdprConsentActionPerformed: Boolean,
    val resurfacePeriodEnded: Boolean,
    val settingsTcfPolicyVersion: Int,
    val storedTcStringPolicyVersion: Int,
    val resurfaceAtpChanged: Boolean,
    val sharedInitialViewOptions: SharedInitialViewOptions
) {
    /**
     * The labels use upper-case acronyms and differ from the property names; resurfacePeriodEnded
     * alone never shows the layer, because it only enables the stored-timestamp check.
     */
    override fun toString(): String =
        "TCFInitialViewOptions(" +
                "resurfacePurposeChanged=$resurfacePurposeChanged, " +
                "resurfaceVendorAdded=$resurfaceVendorAdded, " +
                "noGDPRConsentActionPerformed=$noGdprConsentActionPerformed, " +
                "resurfacePeriodEnded=$resurfacePeriodEnded, " +
                "settingsTCFPolicyVersion=$settingsTcfPolicyVersion, " +
                "storedTcStringPolicyVersion=$storedTcStringPolicyVersion, " +
                "resurfaceATPChanged=$resurfaceAtpChanged, " +
                "sharedInitialViewOptions=${sharedInitialViewOptions})"
}
