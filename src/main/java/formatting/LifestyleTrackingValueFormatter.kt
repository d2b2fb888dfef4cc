/*
 * Produces a tracking id for a lifestyle through the injected factory.
 */
package formatting

import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.domain.LifestyleHighlightTrackingIdFactory

/**
 * A lifestyle as tracking names it: its category and type.
 */
class LifestyleTrackingValueFormatter(
    private val trackingIdFactory: LifestyleHighlightTrackingIdFactory,
) {
    /**
     * Both names are lowercased before the factory combines them, category first.
     */
    fun format(lifestyle: Lifestyle): String =
        trackingIdFactory.create(lifestyle.categoryType.name.lowercase(), lifestyle.type.name.lowercase())
}
