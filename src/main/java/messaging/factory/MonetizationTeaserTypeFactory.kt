/*
 * Chooses which monetization teaser, if any, to show from the free-text communication right.
 */
package messaging.factory

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType

/**
 * The teaser shown where the free-text right is not given.
 */
interface MonetizationTeaserTypeFactory {
    fun resolve(freetextRight: CommunicationRight): MonetizationTeaserType
}
