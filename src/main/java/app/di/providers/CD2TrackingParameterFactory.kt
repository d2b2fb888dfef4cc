/*
 * Wraps the shared count-and-kind string under the name "cd2", so a count of 3 with isSimilarity
 * true gives the value "3_similarities".
 */
package app.di.providers

import de.bravivan.tracking.core.model.TrackingParameter

class CD2TrackingParameterFactory(private val similaritiesTrackingValueFactory: SimilaritiesTrackingValueFactory) :
    SimilarityTrackingParameterFactory {
    override fun createTrackingParameter(count: Int, isSimilarity: Boolean) =
        TrackingParameter("cd2", similaritiesTrackingValueFactory.toTrackingValue(count, isSimilarity))
}
