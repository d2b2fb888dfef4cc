/*
 * Turns a similarity count and kind into a named tracking parameter.
 */
package app.di.providers

import de.bravivan.tracking.core.model.TrackingParameter

interface SimilarityTrackingParameterFactory {
    fun createTrackingParameter(count: Int, isSimilarity: Boolean): TrackingParameter
}
