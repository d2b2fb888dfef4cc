/*
 * Contract for list items that report analytics: a fixed tracking path plus string parameters
 * built by a supplied factory.
 */
package de.bravivan.brivetro.list.view.model

import app.di.providers.RalnorioCustomDimensions as TrackingParamsFactory
import de.bravivan.contract.tracking.core.model.TrackingPath

interface Trackable {

    val trackingPath: TrackingPath

    fun createTrackingParams(factory: TrackingParamsFactory): Map<String, String>
}
