/*
 * Models a warehouse tracking event whose parameters come from two sources: a fixed set given at
 * construction and a keyed set added later. Reading parameters merges both.
 */
package de.bravivan.tracking.dwh.model

import de.bravivan.tracking.core.model.TrackingParameter

class DwhTrackingEvent(
    val queueable: Boolean = true,
    vararg parameters: TrackingParameter,
    trackable: Boolean = true
) {
    val isTrackable = trackable
    private val staticParameters = HashSet(parameters.toSet())
    private var dynamicParameters = mutableSetOf<TrackingParameter>()

    fun addParameter(trackingParameter: TrackingParameter) {
        // Drops any earlier dynamic parameter with the same key first. Static parameters with that
        // key are kept.
        dynamicParameters = dynamicParameters.filter { it.key != trackingParameter.key }.toMutableSet()
        dynamicParameters.add(trackingParameter)
    }

    val parameters: List<TrackingParameter> get() {
        val list = mutableListOf<TrackingParameter>()
        list.addAll(staticParameters)
        list.addAll(dynamicParameters)
        return list
    }

}
