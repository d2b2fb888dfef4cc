/*
 * Single accessor for AnalyticsComponent; whether calls share one instance is up to the
 * implementer.
 */
package wa0

import ch.AnalyticsComponent

/**
 * Implemented by the Application, which hands out the analytics component of its graph.
 */
interface AnalyticsComponentProvider {
    fun analyticsComponent(): AnalyticsComponent
}
