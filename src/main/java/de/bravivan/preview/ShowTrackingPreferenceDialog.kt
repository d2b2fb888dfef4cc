/*
 * Creates a TrackingPreferenceDialog through create(true) and shows the result in the child
 * fragment manager, tagged TrackingPreferenceConfig.
 */
package de.bravivan.preview

import trackingpreference.TrackingPreferenceDialog

internal class ShowTrackingPreferenceDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        TrackingPreferenceDialog()
            .create(true)
            .show(fragment.childFragmentManager, "TrackingPreferenceConfig")
    }
}
