/*
 * Callback contract that receives a title string together with a TrackingPath.
 */
package app.tracking.listener

import de.bravivan.contract.tracking.core.model.TrackingPath

interface TrackingPathListener {
    fun onTrack(title: String, trackingPath: TrackingPath)
}
